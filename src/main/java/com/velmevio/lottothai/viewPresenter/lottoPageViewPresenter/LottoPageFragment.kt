/*
 * Shows one lottery draw's results with search, date history, sharing and a banner ad, and leaves
 * all data work to LottoPagePresenter. onPageCreate builds the presenter, whose start() triggers
 * the first load. The presenter then calls back into showLoading, loadAds, showLottoLatest and
 * setSelectDateDialog on success, or showErrorPage on failure. A search from the keyboard goes
 * through performSearch to the presenter, which answers with showSearchError or showSearchResult.
 * A pick in the date dialog comes back through onSelectDate and redraws the page for that index.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velmevio.lottothai.R
import com.velmevio.lottothai.analytics.TrackingAnalytics
import com.velmevio.lottothai.fragment.baseFragment.BasePageFragment
import com.velmevio.lottothai.model.LottoDataModel
import com.velmevio.lottothai.model.LottoSearchResultModel
import com.velmevio.lottothai.utils.ResourceUtils
import com.velmevio.lottothai.viewPresenter.resultDialogViewPresenter.ResultDialogFragment
import com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter.SelectDateDialogFragment
import com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter.SelectDateListener
import com.trading212.stickyheader.StickyHeaderDecoration

import java.util.ArrayList

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

class LottoPageFragment : BasePageFragment(), LottoPageContract.View, SelectDateListener {
    /**
     * Assigned twice on creation: first by the presenter's init through setPresenter, then by the
     * assignment in onPageCreate.
     */
    private var mPresenter: LottoPageContract.Presenter? = null
    /**
     * Built once in init and kept for the fragment's life; each showLottoLatest only swaps its
     * data model, so the RecyclerView can keep the same adapter instance.
     */
    private val mAdapter: LottoPageAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.lotto_page_fragment, container, false)
    }

    override fun setPresenter(presenter: LottoPageContract.Presenter) {
        mPresenter = presenter
    }

    override fun onPageCreate() {
        // Constructing the presenter calls setPresenter on this view, and start() begins the
        // network load at once, so the listeners below are attached while that request is pending.
        mPresenter = LottoPagePresenter(this)
        mPresenter?.start()
        TrackingAnalytics.getInstance().screenView("/Lotto/GOV")
        TrackingAnalytics.getInstance().customScreenView("/Lotto/GOV", "LottoPageFragment")
        // Pull-to-refresh reruns the full load; showLottoLatest turns the refresh spinner off once
        // new data arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mPresenter?.loadLottoLatest()
            }
        })

        requireView().findViewById<TextView>(R.id.refreshTextView)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The error layout is hidden before retrying; if the retry fails again,
                // showErrorPage makes it visible once more.
                requireView().findViewById<LinearLayout>(R.id.errorLayout)?.visibility = View.GONE
                mPresenter?.loadLottoLatest()
            }
        })
        requireView().findViewById<RelativeLayout>(R.id.contentLayout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                hideKeyboard()
            }
        })
        // Returning false leaves the touch unconsumed, so the list still scrolls and its items
        // still get clicks while the keyboard is dismissed.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                hideKeyboard()
                return false
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
            }
        })
    }

    /**
     * Hides both the progress bar and the content, so only the error message and its refresh
     * button remain on screen.
     */
    override fun showErrorPage(errorText: String) {
        requireView().findViewById<TextView>(R.id.errorTextView)?.text = errorText
        requireView().findViewById<LinearLayout>(R.id.errorLayout)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.contentLayout)?.visibility = View.GONE
    }

    /**
     * Runs after every successful load and every date pick, so it clears the search text and
     * rebuilds the layout each time for the newly chosen model.
     */
    override fun showLottoLatest(lottoModel: LottoDataModel) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        requireView().findViewById<EditText>(R.id.searchEditText)?.setText("")
        requireView().findViewById<TextView>(R.id.dateTextView)?.text = lottoModel.fullDate
        // A fresh three-column grid is made per call because the span lookup is built from this
        // specific model.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = LottoPageSpanSizeLookup(lottoModel)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // The view survives repeated calls, so the sticky header decoration is added only when
        // none is present; adding one per call would stack duplicates.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.run { if (itemDecorationCount == 0) addItemDecoration(StickyHeaderDecoration()) }
        // The adapter's model is replaced first, then a full refresh redraws every row from it.
        mAdapter.mLottoDataModel = lottoModel
        mAdapter.notifyDataSetChanged()
        // The listener is attached again on every call; only the IME search action starts a
        // search, and other actions return false so the default handling applies.
        requireView().findViewById<EditText>(R.id.searchEditText)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
                return if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * Called by the presenter at the start of each load, so each refresh requests a new banner.
     */
    override fun loadAds() {
        val adManagerAdView = AdManagerAdView(requireContext())
        adManagerAdView.setAdSizes(AdSize.BANNER)
        adManagerAdView.adUnitId = ResourceUtils.getString(R.string.bannerAdUnitId)
        // The banner of an earlier load is destroyed and replaced.
        requireView().findViewById<FrameLayout>(R.id.adsFrameLayout).apply { (getChildAt(0) as? AdManagerAdView)?.destroy(); removeAllViews() }
        requireView().findViewById<FrameLayout>(R.id.adsFrameLayout).addView(adManagerAdView)
        val adRequest = AdManagerAdRequest.Builder().build()
        adManagerAdView.loadAd(adRequest)
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("LottoPageFragment", "onAdFailedToLoad: " + loadAdError.message)
                // Uses the nullable view rather than requireView, because this callback can arrive
                // after the fragment's view is gone, and requireView would throw then.
                view?.findViewById<FrameLayout>(R.id.adsFrameLayout)?.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                view?.findViewById<FrameLayout>(R.id.adsFrameLayout)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the raw field text; the presenter does the length check and picks the reply.
     */
    private fun performSearch() {
        TrackingAnalytics.getInstance().event("/Lotto/GOV", "Search", "")
        TrackingAnalytics.getInstance().sendFirebaseEvent("/Lotto/GOV", "Search", "")
        mPresenter?.searchLotto(requireView().findViewById<EditText>(R.id.searchEditText)?.text.toString())
    }

    override fun showSearchError(textError: String) {
        // Setting error shows the inline error marker and message on the search field.
        requireView().findViewById<EditText>(R.id.searchEditText)?.error = textError
    }

    /**
     * Clears the field and hides the keyboard before opening the result dialog on the fragment
     * manager.
     */
    override fun showSearchResult(lottoSearchResultModel: LottoSearchResultModel) {
        requireView().findViewById<EditText>(R.id.searchEditText).setText("")
        hideKeyboard()
        ResultDialogFragment.newInstance(lottoSearchResultModel).show(requireFragmentManager(), ResultDialogFragment.toString())
    }

    /**
     * Does nothing when no view in the activity has focus. Otherwise it clears the search field's
     * focus, sets the window to keep the soft input hidden, and hides the keyboard for the focused
     * view's window.
     */
    private fun hideKeyboard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            requireView().findViewById<EditText>(R.id.searchEditText)?.clearFocus()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Callback from the date dialog with the chosen list index; the presenter stores it and calls
     * back into showLottoLatest.
     */
    override fun onSelectDate(position: Int) {
        mPresenter?.loadLottoPosition(position)
    }

    /**
     * Rebuilt on each call, so the click handler holds the latest list and currently selected
     * position.
     */
    override fun setSelectDateDialog(lottoModels: List<LottoDataModel>?, position: Int) {
        requireView().findViewById<LinearLayout>(R.id.selectDateDialogLayout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dateString = ArrayList<String>()
                // Maps each model to its fullDate in list order, so index i in the dialog matches
                // model i in the presenter's list.
                dateString.addAll(StreamSupport.stream(lottoModels)
                        .map { model -> model.fullDate }
                        .collect(Collectors.toList()))
                // The current position is passed in so the dialog can show which date is selected.
                SelectDateDialogFragment.newInstance(dateString, position).show(childFragmentManager, SelectDateDialogFragment.toString())
                TrackingAnalytics.getInstance().event("/Lotto/GOV", "History", "")
                TrackingAnalytics.getInstance().sendFirebaseEvent("/Lotto/GOV", "History", "")
            }
        })
    }

    /**
     * showLoading and hideLoading toggle between the progress bar and the content layout and never
     * touch the error layout.
     */
    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.contentLayout)?.visibility = View.GONE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.contentLayout)?.visibility = View.VISIBLE
    }

    /**
     * The presenter shares only once data has loaded, but both analytics events are sent on every
     * call either way.
     */
    override fun share() {
        mPresenter?.shareLottoContent(requireActivity())
        TrackingAnalytics.getInstance().event("/Lotto/GOV", "share", "otherapp")
        TrackingAnalytics.getInstance().sendFirebaseEvent("/Lotto/GOV", "share", "otherapp")
    }

    /**
     * Cancels any pending latest-results request when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.cancelLoadLottoLatest()
    }

    init {
        mAdapter = LottoPageAdapter()
    }
}
