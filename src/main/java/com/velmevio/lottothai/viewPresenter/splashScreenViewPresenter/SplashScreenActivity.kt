/*
 * Shows the splash layout, then after a one-second delay opens MainActivity and finishes. It
 * passes along the page position it was started with. An EventLocker keyed on KEY_ON_PAUSED is
 * locked in onPause and unlocked in onResume. The delayed task runs openMainPage through that
 * locker, so the jump is tied to the pause state.
 */
package com.velmevio.lottothai.viewPresenter.splashScreenViewPresenter

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.lottothai.R
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity
import dallador.android.library.concurrent.Async
import dallador.android.library.concurrent.EventLocker

class SplashScreenActivity : AppCompatActivity() {

    private var mEventLocker: EventLocker ?= null
    companion object {
        /**
         * This extra key is read from the incoming intent and written unchanged to the
         * MainActivity intent.
         */
        const val KEY_SELECT_PAGE_POSITION = "selectPagePosition"
        private const val KEY_ON_PAUSED = "on_paused"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen_activity)

        mEventLocker = EventLocker(KEY_ON_PAUSED)

        // Open the main page after the delay, but only once the activity is not paused
        val runnable = Runnable { mEventLocker!!.run { openMainPage() } }
        Async.main(runnable, 1000L)
    }

    private fun openMainPage() {
        val main = Intent(this, MainActivity::class.java)
        // Page 0 is used when the launching intent has no position extra.
        main.putExtra(KEY_SELECT_PAGE_POSITION, intent.getIntExtra(KEY_SELECT_PAGE_POSITION, 0))
        startActivity(main)
        finish()
    }

    override fun onResume() {
        super.onResume()
        mEventLocker!!.unlock(KEY_ON_PAUSED)
    }

    override fun onPause() {
        super.onPause()
        mEventLocker!!.lock(KEY_ON_PAUSED)
    }

}
