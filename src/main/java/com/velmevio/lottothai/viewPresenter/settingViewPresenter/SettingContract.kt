/*
 * Pairs the settings view with a presenter whose only added call takes the new notification choice
 * from the view.
 */
package com.velmevio.lottothai.viewPresenter.settingViewPresenter

import com.velmevio.lottothai.BasePresenter
import com.velmevio.lottothai.BaseView

interface SettingContract {

    interface View: BaseView<Presenter> {
    }

    interface Presenter: BasePresenter {
        fun updateNotification(receiveNotification: Boolean)
    }

}
