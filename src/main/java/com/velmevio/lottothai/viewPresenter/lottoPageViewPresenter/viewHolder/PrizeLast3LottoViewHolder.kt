/*
 * Holds a two-cell row showing the values the model returns from getPrizeLast3 at indices 0 and 1.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel

class PrizeLast3LottoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.prizeLast3_1TextView)
    lateinit var prizeLast31TextView: TextView

    @BindView(R.id.prizeLast3_2TextView)
    lateinit var prizeLast32TextView: TextView

    init {
        ButterKnife.bind(this,itemView)
    }

    /**
     * Both indices are fixed, so the row always shows the first two entries, whatever its adapter
     * position. Any further entries would need another holder or call.
     */
    fun onBindViewHolder(lottoDataModel: LottoDataModel) {
        prizeLast31TextView.text = lottoDataModel.getPrizeLast3(0)
        prizeLast32TextView.text = lottoDataModel.getPrizeLast3(1)
    }
}
