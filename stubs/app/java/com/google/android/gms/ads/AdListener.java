// Stand-in for Google Mobile Ads' AdListener: callbacks with empty bodies, so subclasses may call
// super.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
