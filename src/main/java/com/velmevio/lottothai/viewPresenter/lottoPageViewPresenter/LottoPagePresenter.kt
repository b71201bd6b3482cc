/*
 * Loads the list of lottery draws, remembers which one is on screen, and drives
 * LottoPageContract.View with the results. start() runs loadLottoLatest, which on success stores
 * the list, resets the selection to index 0, and pushes that model and the full list to the view.
 * loadLottoPosition, searchLotto and shareLottoContent all read mLottoDataModels at
 * mSelectPosition, so they depend on a successful load having happened first.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter

import android.app.Activity

import com.velmevio.lottothai.R
import com.velmevio.lottothai.api.RequestCall
import com.velmevio.lottothai.api.Response
import com.velmevio.lottothai.api.ResponseType
import com.velmevio.lottothai.api.web.GetLottoLatestRequest
import com.velmevio.lottothai.helper.ShareHelper
import com.velmevio.lottothai.model.LottoDataModel
import com.velmevio.lottothai.utils.InternetConnectionUtils
import com.velmevio.lottothai.utils.ResourceUtils

class LottoPagePresenter(private val mView: LottoPageContract.View) : LottoPageContract.Presenter {
    /**
     * Holds the pending latest-results request; it is replaced on each load and cancelled either
     * before a new load or through cancelLoadLottoLatest.
     */
    private var mCall: RequestCall? = null
    /**
     * Stays null until the first successful response.
     */
    var mLottoDataModels: List<LottoDataModel>? = null
    var mSelectPosition = 0
    override fun start() {
        loadLottoLatest()
    }

    override fun loadLottoLatest() {
        // Without a network connection, no request is made and the no-internet error page is shown
        // instead.
        if (InternetConnectionUtils.isNetworkAvailable()) {
            if (mCall != null) {
                mCall?.cancel()
            }
            mView.showLoading()
            mView.loadAds()
            mCall = GetLottoLatestRequest.request(object : GetLottoLatestRequest.Listener {
                override fun onComplete(response: Response<GetLottoLatestRequest.Data>?) {
                    // Success needs all of these checks to pass: non-null response, OK type, a
                    // present body, no error flag and non-null data; any other case shows the
                    // generic error page.
                    if (response != null &&
                            response.type == ResponseType.OK &&
                            response.isPresent &&
                            !response.body?.isError!! &&
                            response.body?.data != null) {
                        mView.hideLoading()
                        mLottoDataModels = response.body?.data?.toLottoModels()
                        // Each fresh load shows the first entry. For example, after picking index
                        // 3 and then refreshing, the view goes back to index 0.
                        mSelectPosition = 0
                        mView.showLottoLatest(mLottoDataModels!![mSelectPosition])
                        mView.setSelectDateDialog(mLottoDataModels, mSelectPosition)
                    } else {
                        mView.showErrorPage(ResourceUtils.getString(R.string.noErrorText))
                    }
                }
            })
        } else {
            mView.showErrorPage(ResourceUtils.getString(R.string.noInternetErrorText))
        }
    }

    /**
     * Stores the index from the date dialog, then makes the same two view calls as a successful
     * load.
     */
    override fun loadLottoPosition(position: Int) {
        mSelectPosition = position
        mView.showLottoLatest(mLottoDataModels!![mSelectPosition])
        mView.setSelectDateDialog(mLottoDataModels, mSelectPosition)
    }

    override fun cancelLoadLottoLatest() {
        if (mCall != null) {
            mCall?.cancel()
        }
    }

    override fun searchLotto(lottoSearch: String) {
        // Input shorter than 6 characters is rejected with an inline error. For example, "12345"
        // (length 5) fails, while "123456" is searched against the selected draw.
        if (lottoSearch.length < 6) {
            mView.showSearchError(ResourceUtils.getString(R.string.errorEditText))
        } else {
            val lottoSearchResultModel = mLottoDataModels!![mSelectPosition].searchPrize(lottoSearch)
            mView.showSearchResult(lottoSearchResultModel)
        }
    }

    override fun shareLottoContent(activity: Activity) {
        // Sharing is skipped until data is loaded. The text combines fixed wording, the selected
        // draw's fullDate, a hashtag and its shareUrl.
        if (mLottoDataModels != null) {
            ShareHelper.localShare("\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e25\u0e32\u0e01\u0e01\u0e34\u0e19\u0e41\u0e1a\u0e48\u0e07\u0e23\u0e31\u0e10\u0e1a\u0e32\u0e25", "\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e25\u0e32\u0e01\u0e01\u0e34\u0e19\u0e41\u0e1a\u0e48\u0e07\u0e23\u0e31\u0e10\u0e1a\u0e32\u0e25\n " +
                    mLottoDataModels!![mSelectPosition].fullDate + " #LottoThai " +
                    mLottoDataModels!![mSelectPosition].shareUrl,
                    activity)
        }
    }

    /**
     * Registers with the view during construction, so the view already holds this presenter before
     * start() is called.
     */
    init {
        mView.setPresenter(this)
    }
}
