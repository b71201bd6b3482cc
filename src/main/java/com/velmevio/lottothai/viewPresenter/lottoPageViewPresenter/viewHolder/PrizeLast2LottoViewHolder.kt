/*
 * Holds a single text view that shows the model's prizeLast2 value.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel

class PrizeLast2LottoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.prizeTextView)
    lateinit var mPrizeTextView: TextView

    init {
        ButterKnife.bind(this,itemView)
    }

    /**
     * The model may be null. The safe call then sets null text, which a TextView shows as empty,
     * instead of throwing.
     */
    fun onBindViewHolder(lottoDataModel: LottoDataModel?) {
        mPrizeTextView.text = lottoDataModel?.prizeLast2
    }
}
