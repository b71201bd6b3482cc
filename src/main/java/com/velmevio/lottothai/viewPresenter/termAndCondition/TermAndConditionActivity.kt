/*
 * Shows the policy page named by the linkPolicy string resource in a WebView with JavaScript
 * enabled, and closes when the back icon is tapped.
 */
package com.velmevio.lottothai.viewPresenter.termAndCondition

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.lottothai.R
import com.velmevio.lottothai.utils.ResourceUtils

class TermAndConditionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.term_and_condition_activity)

        // The URL is resolved through ResourceUtils rather than hard-coded.
        findViewById<WebView>(R.id.webView)?.loadUrl(ResourceUtils.getString(R.string.linkPolicy))
        val webSettings = findViewById<WebView>(R.id.webView).settings
        webSettings.javaScriptEnabled = true

        // Finishing returns the user to whichever screen started this one.
        findViewById<ImageView>(R.id.backImageView)?.setOnClickListener { finish() }
    }

}
