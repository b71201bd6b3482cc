/*
 * A custom tab label that inflates a title layout into this LinearLayout and binds it. setTitle
 * then writes text into the inflated title view, and does nothing if that view is absent.
 */
package com.velmevio.lottothai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.velmevio.lottothai.R

class TabItemView : LinearLayout {

    constructor(context: Context) : super(context) {
        initialView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialView()
    }

    /**
     * All three constructors call this, so the layout is present whether the view is built from
     * code or from XML.
     */
    private fun initialView() {
        LayoutInflater.from(context).inflate(R.layout.tab_title_layout, this)
        ButterKnife.bind(this, this)
    }

    fun setTitle(title: String) {
        val titleTextView: TextView? = findViewById<TextView>(R.id.titleTextView)
        titleTextView?.text = title
    }

}
