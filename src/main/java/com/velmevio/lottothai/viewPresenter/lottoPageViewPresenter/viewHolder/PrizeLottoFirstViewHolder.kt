/*
 * Holds a single text view that shows the model's prize1 value, set on each onBindViewHolder call.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel

class PrizeLottoFirstViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.prizeTextView)
    lateinit var mPrizeTextView: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * This takes a non-null model, unlike PrizeLast2LottoViewHolder, so a null model cannot be
     * passed here.
     */
    fun onBindViewHolder(dataModel: LottoDataModel) {
        mPrizeTextView.text = dataModel.prize1
    }
}
