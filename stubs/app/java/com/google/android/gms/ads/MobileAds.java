// Stand-in for Google Mobile Ads' MobileAds: no ad service is reached here; the calls only keep
// the settings the app passes in.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static volatile boolean appMuted;
    private static volatile float appVolume = 1f;

    private MobileAds() {
    }

    /** Nothing to start: there is no ad SDK behind this stand-in. */
    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
