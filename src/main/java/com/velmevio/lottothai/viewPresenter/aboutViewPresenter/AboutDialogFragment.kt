/*
 * A full-screen about dialog. onCreateView only inflates the layout, and onActivityCreated wires
 * clicks and fills in the text once requireView has a view to return. Tapping the backdrop or the
 * close label closes the dialog, while taps on the inner container are consumed.
 */
package com.velmevio.lottothai.viewPresenter.aboutViewPresenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.velmevio.lottothai.R
import com.velmevio.lottothai.utils.DeviceUtils

import dallador.android.library.fragment.FullscreenDialogFragment

class AboutDialogFragment : FullscreenDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.about_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping the backdrop closes the dialog, and the empty container listener below keeps
        // taps inside the content from reaching this one.
        requireView().findViewById<RelativeLayout?>(R.id.parentLayout)?.setOnClickListener {
            close()
        }

        requireView().findViewById<LinearLayout?>(R.id.container)?.setOnClickListener {
			// consume clicks so they don't reach the parent and close the dialog
		}

        // The app's full version from DeviceUtils comes first, then the about string resource on a
        // new line.
        requireView().findViewById<TextView?>(R.id.aboutTextView)?.text = "LottoThai : Version ${DeviceUtils.appFullVersion} \n${getString(R.string.about)}"
        requireView().findViewById<TextView?>(R.id.closeTextView)?.setOnClickListener {
            close()
        }
    }

    companion object {

        /**
         * The factory attaches an empty arguments bundle, so arguments is non-null even though the
         * fragment takes no parameters.
         */
        fun newInstance() = AboutDialogFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }


}
