/*
 * Lays out one LottoDataModel as a flat, scrolling list of rows. getItemViewType turns each
 * position into a type constant. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the data rows from the model. The first eleven rows are fixed: each
 * early section is a header followed by one prize block. After that come runs of plain prize rows
 * split by headers whose positions the model supplies, and a footer ends the list. The model is
 * kept in a public var, and assigning it triggers no notify call here, so the caller must refresh
 * the list after setting it.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoDataModel
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.FooterLottoViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.HeaderPrizeLottoViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.PrizeClose1LottoViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.PrizeFirst3LottoViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.PrizeLast2LottoViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.PrizeLast3LottoViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.PrizeLottoFirstViewHolder
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder.PrizeLottoViewHolder

class LottoPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, getItemCount reports zero rows. Once any row exists, it must be
     * non-null, because getItemViewType and onBindViewHolder both read it with !!.
     */
    var mLottoDataModel: LottoDataModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All headers share one layout and get their title only when they are created.
        // RecyclerView recycles holders by view type, so each header section needs its own type
        // constant for its title to stay correct.
        return when (viewType) {
            LottoPageConstant.HEADER_FIRST_PRIZE_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryFirstPrize)
            )
            LottoPageConstant.HEADER_SECOND_PRIZE_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotterySecondPrize)
            )
            LottoPageConstant.HEADER_LAST_2_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotterySecondLastPrize)
            )
            LottoPageConstant.HEADER_LAST_3_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryThirdLastPrize)
            )
            LottoPageConstant.HEADER_FIRST_3_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryThirdFirstPrize)
            )
            LottoPageConstant.HEADER_PRIZE_1_CLOSE_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryFirstClosePrize)
            )
            LottoPageConstant.HEADER_THIRD_PRIZE_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryThirdPrize)
            )
            LottoPageConstant.HEADER_FOURTH_PRIZE_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryFourthPrize)
            )
            LottoPageConstant.HEADER_FIFTH_PRIZE_TYPE -> onCreateHeaderPrizeType(
                parent,
                parent.context.getString(R.string.lotteryFifthPrize)
            )
            LottoPageConstant.PRIZE_FIRST_TYPE -> onCreatePrizeFirstType(parent)
            LottoPageConstant.PRIZE_LAST_2_TYPE -> onCreatePrizeLast2Type(parent)
            LottoPageConstant.PRIZE_LAST_3_TYPE -> onCreatePrizeLast3Type(parent)
            LottoPageConstant.PRIZE_FIRST_3_TYPE -> onCreatePrizeFirst3Type(parent)
            LottoPageConstant.PRIZE_CLOSE_1_TYPE -> onCreatePrizeClose1Type(parent)
            LottoPageConstant.FOOTER_TYPE -> onCreateFooterType(parent)
            else -> {
                onCreatePrizeType(parent)
            }
        }
    }

    private fun onCreatePrizeClose1Type(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent lets the layout parameters from the XML apply. attachToRoot is false
        // because RecyclerView attaches item views itself.
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_prize_close_1_item,
            parent, false
        )
        return PrizeClose1LottoViewHolder(v)
    }

    private fun onCreatePrizeLast3Type(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_prize_last_3_item,
            parent, false
        )
        return PrizeLast3LottoViewHolder(v)
    }

    private fun onCreatePrizeFirst3Type(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_prize_first_3_item,
            parent, false
        )
        return PrizeFirst3LottoViewHolder(v)
    }

    /**
     * The title is fixed in the holder at this point, so header rows need no binding later.
     */
    private fun onCreateHeaderPrizeType(
        parent: ViewGroup,
        headerTitle: String
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_header_prize_item,
            parent, false
        )
        return HeaderPrizeLottoViewHolder(
            v,
            headerTitle
        )
    }

    private fun onCreatePrizeLast2Type(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_prize_last_2_item,
            parent, false
        )
        return PrizeLast2LottoViewHolder(v)
    }

    private fun onCreatePrizeFirstType(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_prize_first_item,
            parent, false
        )
        return PrizeLottoFirstViewHolder(v)
    }

    private fun onCreatePrizeType(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_prize_item,
            parent, false
        )
        return PrizeLottoViewHolder(v)
    }

    private fun onCreateFooterType(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lotto_content_footer_item,
            parent, false
        )
        return FooterLottoViewHolder(v)
    }

    /**
     * Only the prize rows are bound here. Header and footer rows fall through untouched. Each cast
     * matches because this holder was created in onCreateViewHolder for the same type that
     * getItemViewType gives this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            LottoPageConstant.PRIZE_FIRST_TYPE ->
                (holder as PrizeLottoFirstViewHolder).onBindViewHolder(
                    mLottoDataModel!!
                )

            LottoPageConstant.PRIZE_LAST_2_TYPE ->
                (holder as PrizeLast2LottoViewHolder).onBindViewHolder(
                    mLottoDataModel!!
                )

            LottoPageConstant.PRIZE_FIRST_3_TYPE ->
                (holder as PrizeFirst3LottoViewHolder).onBindViewHolder(
                    mLottoDataModel!!
                )

            LottoPageConstant.PRIZE_LAST_3_TYPE ->
                (holder as PrizeLast3LottoViewHolder).onBindViewHolder(
                    mLottoDataModel!!
                )

            LottoPageConstant.PRIZE_CLOSE_1_TYPE ->
                (holder as PrizeClose1LottoViewHolder).onBindViewHolder(
                    mLottoDataModel!!
                )

            // This is the only binding that also receives the adapter position, since many rows in
            // several sections share this one type.
            LottoPageConstant.PRIZE_TYPE ->
                (holder as PrizeLottoViewHolder).onBindViewHolder(
                    mLottoDataModel!!,
                    position
                )
        }
    }

    /**
     * The footer is the last row, so positions run from 0 to footerPosition. For example,
     * footerPosition 50 gives 51 rows.
     */
    override fun getItemCount(): Int {
        return if (mLottoDataModel == null) 0
        else mLottoDataModel!!.footerPosition + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The first rows have a fixed layout; later sections start at positions given by the model
        return when {
            position == 0 -> LottoPageConstant.HEADER_FIRST_PRIZE_TYPE
            position == 1 -> LottoPageConstant.PRIZE_FIRST_TYPE
            position == 2 -> LottoPageConstant.HEADER_LAST_2_TYPE
            position == 3 -> LottoPageConstant.PRIZE_LAST_2_TYPE
            position == 4 -> LottoPageConstant.HEADER_FIRST_3_TYPE
            position == 5 -> LottoPageConstant.PRIZE_FIRST_3_TYPE
            position == 6 -> LottoPageConstant.HEADER_LAST_3_TYPE
            position == 7 -> LottoPageConstant.PRIZE_LAST_3_TYPE
            position == 8 -> LottoPageConstant.HEADER_PRIZE_1_CLOSE_TYPE
            position == 9 -> LottoPageConstant.PRIZE_CLOSE_1_TYPE
            position == 10 -> LottoPageConstant.HEADER_SECOND_PRIZE_TYPE
            position < mLottoDataModel!!.prize3HeaderPosition -> LottoPageConstant.PRIZE_TYPE
            position == mLottoDataModel!!.prize3HeaderPosition -> LottoPageConstant.HEADER_THIRD_PRIZE_TYPE
            position < mLottoDataModel!!.prize4HeaderPosition -> LottoPageConstant.PRIZE_TYPE
            position == mLottoDataModel!!.prize4HeaderPosition -> LottoPageConstant.HEADER_FOURTH_PRIZE_TYPE
            position < mLottoDataModel!!.prize5HeaderPosition -> LottoPageConstant.PRIZE_TYPE
            position == mLottoDataModel!!.prize5HeaderPosition -> LottoPageConstant.HEADER_FIFTH_PRIZE_TYPE
            position < mLottoDataModel!!.footerPosition -> LottoPageConstant.PRIZE_TYPE
            // Positions past the footer get -1, which onCreateViewHolder treats as a plain prize
            // row. getItemCount keeps the list from ever reaching them.
            position == mLottoDataModel!!.footerPosition -> LottoPageConstant.FOOTER_TYPE
            else -> -1
        }
    }

}
