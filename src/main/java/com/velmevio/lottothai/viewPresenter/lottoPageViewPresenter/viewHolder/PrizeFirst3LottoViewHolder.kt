/*
 * Holds a two-cell row showing the values the model returns from getPrizeFirst3 at indices 0 and
 * 1.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel

class PrizeFirst3LottoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.prizeFirst3_1TextView)
    lateinit var prizeFirst31TextView: TextView

    @BindView(R.id.prizeFirst3_2TextView)
    lateinit var prizeFirst32TextView: TextView

    init {
        ButterKnife.bind(this,itemView)
    }

    /**
     * The views are bound once in init and reused, so this method only replaces their text. It can
     * be called again on a recycled holder with a different model.
     */
    fun onBindViewHolder(lottoDataModel: LottoDataModel) {
        prizeFirst31TextView.text = lottoDataModel.getPrizeFirst3(0)
        prizeFirst32TextView.text = lottoDataModel.getPrizeFirst3(1)
    }
}
