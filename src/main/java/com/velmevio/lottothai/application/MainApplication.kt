/*
 * Sets up app-wide services once at process start: the shared context holder, crash reporting and
 * the mobile ads SDK.
 */
package com.velmevio.lottothai.application

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velmevio.lottothai.manager.ContextManager

class MainApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)

        // The ?. skips init when instance is null, and in that case ContextManager gets no
        // context.
        ContextManager.instance?.init(applicationContext)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Ads are initialised and then muted at volume zero, so ads play without sound.
        MobileAds.initialize(this)
        MobileAds.setAppMuted(true)
        MobileAds.setAppVolume(0F)
    }
}
