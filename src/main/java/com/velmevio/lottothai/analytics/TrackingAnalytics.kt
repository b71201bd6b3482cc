/*
 * Sends app tracking to two places: Google Analytics Measurement Protocol hits through the
 * brsanthu library, and Firebase Analytics events. Construction builds a Google Analytics client
 * whose default request carries the tracking id from resources, the app constants and a device
 * UUID. That client uses a non-batching config and the OkHttp-based GoogleAnalyticHttpClient.
 * event and screenView create hits and hand them to sendGA, which picks a send path by API level,
 * while customScreenView and sendFirebaseEvent log Firebase bundles. One shared instance is
 * created lazily by getInstance from the context held by ContextManager.
 */
package com.velmevio.lottothai.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.brsanthu.googleanalytics.GoogleAnalyticsBuilder
import com.brsanthu.googleanalytics.GoogleAnalyticsConfig
import com.brsanthu.googleanalytics.httpclient.HttpClient
import com.brsanthu.googleanalytics.internal.GoogleAnalyticsImpl
import com.brsanthu.googleanalytics.request.DefaultRequest
import com.brsanthu.googleanalytics.request.EventHit
import com.brsanthu.googleanalytics.request.ScreenViewHit
import com.google.firebase.analytics.FirebaseAnalytics
import com.velmevio.lottothai.R
import com.velmevio.lottothai.manager.ContextManager
import com.velmevio.lottothai.utils.DeviceUtils
import kotlin.concurrent.thread

class TrackingAnalytics(context: Context) {
    /**
     * Built during construction, so getDefaultRequest, getConfig and getHttpClient run before the
     * object is fully set up; they rely only on their arguments, TrackingAnalyticsConstant and
     * DeviceUtils.
     */
    private var googleAnalytics: GoogleAnalyticsImpl = GoogleAnalyticsBuilder()
            .withDefaultRequest(getDefaultRequest(context.getString(R.string.ga_trackingId)))
            .withConfig(getConfig())
            .withHttpClient(getHttpClient())
            .build() as GoogleAnalyticsImpl
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun getHttpClient(): HttpClient {
        return GoogleAnalyticHttpClient()
    }

    private fun getDefaultRequest(trackingID: String): DefaultRequest {
        // Every hit inherits these fields, and the same device UUID serves as both user id and
        // client id.
        return DefaultRequest()
                .trackingId(trackingID)
                .applicationVersion("2.5.4")
                .applicationName(TrackingAnalyticsConstant.APP_NAME)
                .applicationId(TrackingAnalyticsConstant.APP_ID)
                .userLanguage(TrackingAnalyticsConstant.LANGUAGE)
                .userId(getUUID())
                .clientId(getUUID())
                .dataSource(TrackingAnalyticsConstant.DATA_SOURCE)
    }

    private fun getUUID(): String {
        // Refills the shared UUID from DeviceUtils when it is empty, so later calls reuse the
        // cached value.
        if (TrackingAnalyticsConstant.UUID.isEmpty()) {
            TrackingAnalyticsConstant.UUID = DeviceUtils.uuid
        }
        return TrackingAnalyticsConstant.UUID
    }

    /**
     * Batching is off, so hits are sent one at a time; url defaults to null, which leaves the
     * library's HTTPS and batch endpoints unchanged.
     */
    private fun getConfig(url: String? = null): GoogleAnalyticsConfig {
        return GoogleAnalyticsConfig()
                .setEnabled(true)
                .setBatchingEnabled(false)
                .setUseHttps(true)
                .setThreadQueueSize(40)
                .setBatchSize(20)
                .setMinThreads(1)
                .setMaxThreads(20)
                .setGatherStats(false).apply {
                    url?.let {
                        this.setHttpsUrl(it)
                        this.setBatchUrl(it)
                    }
                }

    }

    fun event(category: String, action: String, label: String?) {
        sendGA(googleAnalytics.event()
                .eventCategory(category)
                .eventAction(action)
                .eventLabel(label))
    }

    fun event(category: String, action: String, label: String, value: Int) {
        sendGA(googleAnalytics.event()
                .eventCategory(category)
                .eventAction(action)
                .eventLabel(label)
                .eventValue(value))
    }

    fun screenView(screenName: String) {
        sendGA(googleAnalytics.screenView().screenName(screenName))
    }

    /**
     * Above API level 23 the library's own async sender is used; otherwise a new thread posts the
     * hit directly through the client, so for example SDK 23 takes the thread path.
     */
    private fun sendGA(sender: EventHit) {
        try {
            if (Build.VERSION.SDK_INT > 23) {
                sender.sendAsync()
            } else {
                thread(start = true) {
                    googleAnalytics.post(sender)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same API-level split as the event overload, applied to screen-view hits.
     */
    private fun sendGA(sender: ScreenViewHit) {
        if (Build.VERSION.SDK_INT > 23) {
            sender.sendAsync()
        } else {
            thread(start = true) {
                googleAnalytics.post(sender)
            }
        }
    }

    fun customScreenView(screenName: String) {
        // Uses the screen name as the screen class too.
        customScreenView(screenName, screenName)
    }

    fun customScreenView(screenName: String, screenClass: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun sendFirebaseEvent(category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("event_category", category)
        bundle.putString("event_action", action)
        bundle.putString("event_label", label)
        // Logs a generic event named "event" with the three fields as string parameters.
        firebaseAnalytics.logEvent("event", bundle)
    }

    companion object {
        @Volatile
        private var trackingInstance: TrackingAnalytics? = null

        fun getInstance(): TrackingAnalytics {
            // Double-checked locking: the volatile field is read without a lock, then checked
            // again inside synchronized so only one instance is built.
            return trackingInstance
                    ?: synchronized(this) {
                        trackingInstance
                                ?: buildTracking(ContextManager.instance?.context!!)
                                .apply {
                                    trackingInstance = this
                                }
                    }
        }

        private fun buildTracking(context: Context): TrackingAnalytics {
            return TrackingAnalytics(context)
        }
    }

}
