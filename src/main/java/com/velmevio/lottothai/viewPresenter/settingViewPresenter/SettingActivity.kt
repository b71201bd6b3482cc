/*
 * Shows the settings screen by placing a SettingFragment in the container and pairing it with a
 * SettingPresenter.
 */
package com.velmevio.lottothai.viewPresenter.settingViewPresenter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.lottothai.R
import com.velmevio.lottothai.utils.ActivityUtils

class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_activity)

        val fragmentManager = supportFragmentManager
        // Any fragment the manager has restored into the container is reused, so a second copy is
        // not added on recreation.
        var fragment = fragmentManager.findFragmentById(R.id.container) as SettingFragment?
        if (fragment == null) {
            fragment = SettingFragment()

            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container)
        }

        SettingPresenter(fragment)
    }

}
