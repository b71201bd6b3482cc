package com.velmevio.lottothai.helper

import android.app.Activity
import android.content.Intent

object ShareHelper {

    /**
     * Opens the system share sheet with the text as plain text and the title as its subject.
     */
    fun localShare(title: String, text: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
