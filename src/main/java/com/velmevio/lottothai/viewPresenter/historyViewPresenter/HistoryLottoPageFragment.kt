/*
 * A statistics page that shows a web page in a WebView above a banner ad. onPageCreate records the
 * screen view and configures the WebView. It then sends the first display, the refresh label and
 * pull-to-refresh through loadWebViewUrl. That method checks connectivity: when online it shows
 * the content, loads the stats URL and replaces the banner, and when offline it shows the error
 * layout instead. Views are looked up by id on each use rather than kept in fields.
 */
package com.velmevio.lottothai.viewPresenter.historyViewPresenter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velmevio.lottothai.R
import com.velmevio.lottothai.analytics.TrackingAnalytics
import com.velmevio.lottothai.fragment.baseFragment.BasePageFragment
import com.velmevio.lottothai.helper.ShareHelper
import com.velmevio.lottothai.utils.InternetConnectionUtils

class HistoryLottoPageFragment : BasePageFragment() {
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.history_lotto_page_fragment, container, false)
    }

    /**
     * This is the page entry point: it logs the screen under /Statistic with two tracking calls
     * before setting up the view.
     */
    override fun onPageCreate() {
        super.onPageCreate()
        TrackingAnalytics.getInstance().screenView("/Statistic")
        TrackingAnalytics.getInstance().customScreenView("/Statistic", "HistoryLottoPageFragment")

        // JavaScript and DOM storage are enabled, and wide viewport with overview mode fits the
        // page to the screen width. Zoom is also allowed.
        requireView().findViewById<WebView>(R.id.webView)?.settings?.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            useWideViewPort = true
        }

        requireView().findViewById<WebView>(R.id.webView)?.settings?.apply {
            loadWithOverviewMode = true
        }

        requireView().findViewById<WebView>(R.id.webView)?.settings?.apply {
            useWideViewPort = true
        }

        requireView().findViewById<WebView>(R.id.webView)?.settings?.apply {
            setSupportZoom(true)
        }

        requireView().findViewById<WebView>(R.id.webView)?.settings?.apply {
            domStorageEnabled = true
        }

        requireView().findViewById<TextView>(R.id.refreshTextView)?.setOnClickListener {
            loadWebViewUrl()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            loadWebViewUrl()
        }

        loadWebViewUrl()
    }

    private fun loadWebViewUrl() {
        // The spinner is cleared before the connectivity check, so a pull-to-refresh never leaves
        // it spinning on either branch.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        if (InternetConnectionUtils.isNetworkAvailable()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.errorLayout)?.visibility = View.GONE
            requireView().findViewById<WebView>(R.id.webView)?.loadUrl(getString(R.string.lottoStatURL))
            loadAds()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.errorLayout)?.visibility = View.VISIBLE

        }
    }

    /**
     * A new banner is built on every online load, so each refresh requests a fresh ad.
     */
    private fun loadAds() {
        val adView = AdManagerAdView(requireContext())
        adView.setAdSizes(AdSize.BANNER)
        adView.adUnitId = getString(R.string.bannerAdUnitId)
        // The banner of an earlier load is destroyed and replaced.
        requireView().findViewById<FrameLayout>(R.id.adsFrameLayout).apply { (getChildAt(0) as? AdManagerAdView)?.destroy(); removeAllViews() }
        requireView().findViewById<FrameLayout>(R.id.adsFrameLayout).addView(adView)
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The listener hides the ad frame on failure and shows it when an ad arrives. It uses
        // view? because the callback can fire after the fragment's view is gone.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("LottoPageFragment", "onAdFailedToLoad: ${loadAdError.message}")
                view?.findViewById<FrameLayout>(R.id.adsFrameLayout)?.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                view?.findViewById<FrameLayout>(R.id.adsFrameLayout)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This shares a fixed title and message through ShareHelper. It then logs the share to both
     * the tracking service and Firebase with the same screen, action and label.
     */
    override fun share() {
        ShareHelper.localShare("ตรวจสลากกินแบ่งรัฐบาล", "ตรวจสลากกินแบ่งรัฐบาล\nhttps://news.portal.example/lotto/?utm_source=portal&utm_medium=lottothai_app&utm_campaign=lotto_stats", requireActivity())
        TrackingAnalytics.getInstance().event("/Statistic", "share", "otherapp")
        TrackingAnalytics.getInstance().sendFirebaseEvent("/Statistic", "share", "otherapp")
    }
}
