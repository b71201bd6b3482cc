/*
 * Holds a row with two text views and fills them with the entries the model returns from
 * getPrizeClose1 at indices 0 and 1.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel

class PrizeClose1LottoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.prizeClose1_1TextView)
    lateinit var prizeClose11TextView: TextView

    @BindView(R.id.prizeClose1_2TextView)
    lateinit var prizeClose12TextView: TextView

    init {
        ButterKnife.bind(this,itemView)
    }

    /**
     * Each call overwrites both texts, so a recycled holder shows only the model from its latest
     * bind. The fields are safe to use here because init has already bound them.
     */
    fun onBindViewHolder(lottoDataModel: LottoDataModel) {
        prizeClose11TextView.text = lottoDataModel.getPrizeClose1(0)
        prizeClose12TextView.text = lottoDataModel.getPrizeClose1(1)
    }
}
