/*
 * Puts the home page fragment in the container, starting on the tab whose index the splash screen
 * passes as an int extra, and sends the three options menu items to the settings screen, the about
 * dialog or the terms screen. Other menu items go to the superclass.
 */
package com.velmevio.lottothai.viewPresenter.mainViewPresenter

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.lottothai.R
import com.velmevio.lottothai.utils.ActivityUtils
import com.velmevio.lottothai.viewPresenter.aboutViewPresenter.AboutDialogFragment
import com.velmevio.lottothai.viewPresenter.homePageViewPresenter.HomePageFragment
import com.velmevio.lottothai.viewPresenter.settingViewPresenter.SettingActivity
import com.velmevio.lottothai.viewPresenter.splashScreenViewPresenter.SplashScreenActivity
import com.velmevio.lottothai.viewPresenter.termAndCondition.TermAndConditionActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The restored fragment is kept, so recreation adds no second home page.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // If the extra is missing the first tab (0) is used; a splash started with position 1
            // opens the second tab.
            val position = intent.getIntExtra(SplashScreenActivity.KEY_SELECT_PAGE_POSITION, 0)
            ActivityUtils.addFragmentToActivity(supportFragmentManager, HomePageFragment.newInstance(position), R.id.container)
        }
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuSetting -> startActivity(Intent(this, SettingActivity::class.java))
            // The dialog is tagged with its simple class name, and MainScreenTest finds the dialog
            // by that same tag, so the two must stay the same.
            R.id.menuAbout -> AboutDialogFragment.newInstance().show(supportFragmentManager, AboutDialogFragment::class.java.simpleName)
            R.id.menuTerms -> startActivity(Intent(this, TermAndConditionActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        // True marks the item as handled.
        return true
    }
}
