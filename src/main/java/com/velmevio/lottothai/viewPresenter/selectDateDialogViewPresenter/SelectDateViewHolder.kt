/*
 * Holds one date row and shows its text and whether its radio button is checked.
 */
package com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R

class SelectDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.selectRadioButton)
    lateinit var mSelectRadioButton: RadioButton

    @BindView(R.id.dateTextView)
    lateinit var mDateTextView: TextView

    init {
        // Binding must happen here, before onBindView, because reading the lateinit fields before
        // ButterKnife fills them throws.
        ButterKnife.bind(this, itemView)
    }


    fun onBindView(date: String, selected: Boolean) {
        mDateTextView.text = date
        mSelectRadioButton.isChecked = selected
    }
}
