/*
 * Sends the notification choice to the server with the stored token and mirrors it in UserLocal.
 * The init block hands this presenter to its view.
 */
package com.velmevio.lottothai.viewPresenter.settingViewPresenter

import com.velmevio.lottothai.api.web.UpdateStatusNotificationRequest
import com.velmevio.lottothai.userLocal.UserLocal

class SettingPresenter(mView: SettingContract.View): SettingContract.Presenter {

    init {
        mView.setPresenter(this)
    }

    override fun start() {
    }

    override fun updateNotification(receiveNotification: Boolean) {
        // A true value is sent as "1" and a false value as "2".
        UpdateStatusNotificationRequest.request(UserLocal.instance!!.token,
                if (receiveNotification) "1" else "2")

        UserLocal.instance!!.isReceiveNotification = receiveNotification
    }

}
