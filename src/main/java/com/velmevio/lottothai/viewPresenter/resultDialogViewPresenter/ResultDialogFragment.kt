/*
 * Shows one lotto search result in a fullscreen dialog. newInstance packs the model into the
 * fragment arguments, onCreate reads it back, onCreateView inflates the layout, and
 * onActivityCreated fills the two text views and wires the close controls. Tapping the close text
 * or the outer parent layout calls close(), while the inner child layout takes its own taps so
 * touches on the content do not reach the parent and close it.
 */
package com.velmevio.lottothai.viewPresenter.resultDialogViewPresenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.velmevio.lottothai.R
import com.velmevio.lottothai.model.LottoSearchResultModel

import dallador.android.library.fragment.FullscreenDialogFragment

class ResultDialogFragment : FullscreenDialogFragment() {

    private lateinit var mLottoSearchResultModel: LottoSearchResultModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are only set by newInstance; a fragment built any other way, or holding no
        // model under the key, throws here because of the double-bang operators.
        mLottoSearchResultModel = arguments!!.getParcelable(KEY_LOTTO_SEARCH_RESULT)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.result_lotto_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view exists at this point because onCreateView returned it; the safe calls skip any
        // id missing from the layout.
        requireView().findViewById<TextView>(R.id.lottoTextView)?.apply {
            text = mLottoSearchResultModel.lottoSearch
        }

        requireView().findViewById<TextView>(R.id.detailTextView)?.apply {
            text = mLottoSearchResultModel.detail

        }

        requireView().findViewById<TextView>(R.id.closeTextView)?.apply {

            setOnClickListener {
                close()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.parentLayout)?.apply {
            setOnClickListener {
                close()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.childLayout)?.apply {
            setOnClickListener {
                // Consumes the click so the dialog stays open.
            }
        }

    }

    companion object {
        private const val KEY_LOTTO_SEARCH_RESULT = "lottoSearchResult"

        fun newInstance(lottoSearchResultModel: LottoSearchResultModel): ResultDialogFragment {
            val resultDialogFragment = ResultDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_LOTTO_SEARCH_RESULT, lottoSearchResultModel)
            resultDialogFragment.arguments = bundle

            return resultDialogFragment
        }
    }


}
