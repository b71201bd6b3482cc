/*
 * Draws the settings screen and wires its controls. The checkbox starts from the stored
 * notification flag, and a tap on the surrounding row flips it. Each change is stored locally and
 * handed to the presenter given through setPresenter. The back icon closes the host activity.
 */
package com.velmevio.lottothai.viewPresenter.settingViewPresenter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.velmevio.lottothai.BaseFragment
import com.velmevio.lottothai.R
import com.velmevio.lottothai.userLocal.UserLocal

class SettingFragment : BaseFragment(), SettingContract.View {

    var mPresenter: SettingContract.Presenter ?= null

    override fun setPresenter(presenter: SettingContract.Presenter) {
        mPresenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.setting_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs before the change listener below is attached, so the initial value does not
        // trigger a presenter call.
        view!!.findViewById<AppCompatCheckBox>(R.id.notificationCheckBox)?.isChecked = UserLocal.instance!!.isReceiveNotification

        // Toggling the checkbox from the row fires the change listener below, just as a direct tap
        // does.
        view!!.findViewById<RelativeLayout>(R.id.notificationLayout)?.setOnClickListener {
            view!!.findViewById<AppCompatCheckBox>(R.id.notificationCheckBox).isChecked = !view!!.findViewById<AppCompatCheckBox>(R.id.notificationCheckBox).isChecked
        }

        view!!.findViewById<AppCompatCheckBox>(R.id.notificationCheckBox)?.setOnCheckedChangeListener { buttonView, isChecked ->
            UserLocal.instance!!.isReceiveNotification = isChecked
            // When no presenter has been set, the call is skipped, but the local flag above is
            // still written.
            mPresenter?.updateNotification(view!!.findViewById<AppCompatCheckBox>(R.id.notificationCheckBox).isChecked)
        }

        view!!.findViewById<ImageView>(R.id.backImageView)?.setOnClickListener { requireActivity().finish() }

        Log.d("SettingFragment", "Token present: " + (UserLocal.instance!!.token != null))
    }

}
