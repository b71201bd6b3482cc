/*
 * Tells a GridLayoutManager how many columns each adapter position spans, using section boundaries
 * from the LottoDataModel it is given. The header and footer positions are read from the model on
 * every call, not copied, so the lookup reflects whatever the model holds at layout time.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter

import androidx.recyclerview.widget.GridLayoutManager

import com.velmevio.lottothai.model.LottoDataModel

class LottoPageSpanSizeLookup(private val mLottoDataModel: LottoDataModel) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = when (position) {

        // Fixed rows at the top take a span of 3
        0, 1, 2, 3, 4 -> LottoPageConstant.HEADER_SPAN_SIZE

        5, 6, 7, 8, 9 -> LottoPageConstant.HEADER_SPAN_SIZE

        10 -> LottoPageConstant.HEADER_SPAN_SIZE

        // Section headers and the footer take a span of 3, the prize cells between them a span of 1
        else -> when {

            // The branches are checked top to bottom, so the prize3, prize4 and prize5 header and
            // footer positions must increase. For example, with prize3HeaderPosition at 15,
            // positions 11 to 14 match here and 15 matches the next branch.
            position < mLottoDataModel.prize3HeaderPosition -> LottoPageConstant.PRIZE_SPAN_SIZE

            position == mLottoDataModel.prize3HeaderPosition -> LottoPageConstant.HEADER_SPAN_SIZE

            position < mLottoDataModel.prize4HeaderPosition -> LottoPageConstant.PRIZE_SPAN_SIZE

            position == mLottoDataModel.prize4HeaderPosition -> LottoPageConstant.HEADER_SPAN_SIZE

            position < mLottoDataModel.prize5HeaderPosition -> LottoPageConstant.PRIZE_SPAN_SIZE
            position == mLottoDataModel.prize5HeaderPosition -> LottoPageConstant.HEADER_SPAN_SIZE

            position < mLottoDataModel.footerPosition -> LottoPageConstant.PRIZE_SPAN_SIZE

            position == mLottoDataModel.footerPosition -> LottoPageConstant.HEADER_SPAN_SIZE

            else -> -1

        }
    }
}
