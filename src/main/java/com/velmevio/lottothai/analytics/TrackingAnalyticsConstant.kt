/*
 * Shared tracking constants; UUID is mutable so TrackingAnalytics can refill it when empty.
 */
package com.velmevio.lottothai.analytics

import com.velmevio.lottothai.R
import com.velmevio.lottothai.utils.DeviceUtils
import com.velmevio.lottothai.utils.ResourceUtils

object TrackingAnalyticsConstant {
    const val APP_ID = "com.velmevio.lottothai"
    const val DATA_SOURCE = "android"
    const val LANGUAGE = "th"
    /**
     * Read from string resources when the object is first initialized.
     */
    val APP_NAME: String = ResourceUtils.getString(R.string.app_name)
    var UUID: String = DeviceUtils.uuid
}
