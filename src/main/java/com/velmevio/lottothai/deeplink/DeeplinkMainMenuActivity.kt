/*
 * Receives a deep link, picks a start page from its URL, relaunches the splash screen with that
 * page and then closes itself. The link is matched by substring against two string resources in
 * order: the home link selects page 0, the lotto stats link selects page 1, and anything else
 * starts the splash screen with no page extra. Each launch clears the activities above the splash
 * screen and runs it in a new task, and finish() then removes this activity.
 */
package com.velmevio.lottothai.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.lottothai.R
import com.velmevio.lottothai.viewPresenter.splashScreenViewPresenter.SplashScreenActivity

class DeeplinkMainMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no data the link is empty, which matches neither link, so the else branch runs.
        val deepLinkUrl = intent.dataString.orEmpty()

        // Matching uses contains, not equality, so a URL that holds the home text along with extra
        // path or query still matches, and a URL that holds both texts goes home because home is
        // checked first.
        if (deepLinkUrl.contains(getString(R.string.deepLinkMainMenuHome))) {
            val gotoSplashScreenActivityIntent = Intent(this, SplashScreenActivity::class.java)
            gotoSplashScreenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            gotoSplashScreenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            gotoSplashScreenActivityIntent.putExtra(SplashScreenActivity.KEY_SELECT_PAGE_POSITION, 0)
            startActivity(gotoSplashScreenActivityIntent)
        } else if (deepLinkUrl.contains(getString(R.string.deepLinkMainMenuLottostats))) {
            val gotoSplashScreenActivityIntent = Intent(this, SplashScreenActivity::class.java)
            gotoSplashScreenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            gotoSplashScreenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            gotoSplashScreenActivityIntent.putExtra(SplashScreenActivity.KEY_SELECT_PAGE_POSITION, 1)
            startActivity(gotoSplashScreenActivityIntent)
        } else {
            val gotoSplashScreenActivityIntent = Intent(this, SplashScreenActivity::class.java)
            gotoSplashScreenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            gotoSplashScreenActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(gotoSplashScreenActivityIntent)
        }
        finish()
    }
}
