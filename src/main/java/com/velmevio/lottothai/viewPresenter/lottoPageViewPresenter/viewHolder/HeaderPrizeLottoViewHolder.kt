/*
 * Holds a section header row. Its text is set once, at construction, from headerTitle, and it
 * reports that same title as its sticky id.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R

import com.trading212.stickyheader.StickyHeader

class HeaderPrizeLottoViewHolder(itemView: View, var headerTitle: String) : RecyclerView.ViewHolder(itemView), StickyHeader {

    @BindView(R.id.headerTextView)
    lateinit var mHeaderTextView: TextView

    init {
        // This call must come before the text view is used, because ButterKnife.bind is what sets
        // the lateinit field.
        ButterKnife.bind(this,itemView)
        this.headerTitle = headerTitle
        mHeaderTextView.text = headerTitle
    }

    override fun getStickyId(): Any {
        return headerTitle
    }
}
