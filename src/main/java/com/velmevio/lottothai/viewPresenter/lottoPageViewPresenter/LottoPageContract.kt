/*
 * Declares the two sides of the lotto page. The View shows the latest result, search results or
 * errors, a loading state and a date selection dialog. The Presenter it calls loads a result by
 * position or the latest one, cancels that load, searches and shares.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter

import android.app.Activity

import com.velmevio.lottothai.BasePresenter
import com.velmevio.lottothai.BaseView
import com.velmevio.lottothai.model.LottoDataModel
import com.velmevio.lottothai.model.LottoSearchResultModel

interface LottoPageContract {

    interface View : BaseView<Presenter> {

        fun showErrorPage(errorText: String)

        fun showSearchError(textError: String)

        fun showSearchResult(lottoSearchResultModel: LottoSearchResultModel)

        fun showLoading()

        fun hideLoading()

        fun showLottoLatest(lottoModel: LottoDataModel)

        /**
         * The list may be null, so an implementation has to handle a dialog with no entries.
         */
        fun setSelectDateDialog(lottoModels: List<LottoDataModel>?, position: Int)

        fun loadAds()

    }

    interface Presenter : BasePresenter {

        fun loadLottoPosition(position: Int)

        fun loadLottoLatest()

        fun cancelLoadLottoLatest()

        fun searchLotto(lottoSearch: String)

        fun shareLottoContent(activity: Activity)

    }
}
