/*
 * Holds one prize cell and shows the value the model returns from getPrize for the position it is
 * given.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel

class PrizeLottoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.prizeTextView)
    lateinit var mPrizeTextView: TextView

    init {
        ButterKnife.bind(this,itemView)
    }

    /**
     * The position is passed to getPrize unchanged. Any conversion from adapter position to prize
     * index is left to getPrize or to the caller.
     */
    fun onBindViewHolder(dataModel: LottoDataModel, position: Int) {
        mPrizeTextView.text = dataModel.getPrize(position)
    }
}
