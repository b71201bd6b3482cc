/*
 * Holds the view type ids that LottoPageAdapter matches in its when branches, so every value must
 * be distinct. It also holds the span sizes, 3 for a header row and 1 for a prize cell.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter

object LottoPageConstant {

    const val HEADER_PRIZE_1_CLOSE_TYPE = 12

    const val HEADER_SECOND_PRIZE_TYPE = 8

    const val PRIZE_CLOSE_1_TYPE = 6

    const val HEADER_FOURTH_PRIZE_TYPE = 14

    const val HEADER_FIFTH_PRIZE_TYPE = 15

    const val PRIZE_FIRST_3_TYPE = 4
    const val HEADER_FIRST_3_TYPE = 11

    const val PRIZE_LAST_3_TYPE = 5
    const val HEADER_LAST_3_TYPE = 10

    const val HEADER_THIRD_PRIZE_TYPE = 13

    const val HEADER_LAST_2_TYPE = 9
    const val PRIZE_LAST_2_TYPE = 3

    const val HEADER_FIRST_PRIZE_TYPE = 7
    const val PRIZE_FIRST_TYPE = 2

    const val FOOTER_TYPE = 16

    /**
     * PRIZE_TYPE has no branch of its own in onCreateViewHolder and reaches the plain prize layout
     * through the else branch.
     */
    const val PRIZE_TYPE = 1
    const val PRIZE_SPAN_SIZE = 1

    const val HEADER_SPAN_SIZE = 3
}
