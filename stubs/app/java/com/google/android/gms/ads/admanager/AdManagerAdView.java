// Stand-in for Google Mobile Ads' AdManagerAdView: no ad service is reached here; the view stays
// empty and every loadAd reports a failure to the listener on the main looper.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {

    /** The network-error code of the ads API. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private static final String NO_SERVICE_MESSAGE = "No ad service is reachable; ads are not loaded.";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes == null ? new AdSize[0] : adSizes.clone();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A destroyed view tells its listener nothing more. */
    public void destroy() {
        adListener = null;
    }

    /**
     * Posts a failure to the main looper. The listener is read when the failure is delivered, so
     * one set right after this call still hears it.
     */
    public void loadAd(AdManagerAdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NETWORK_ERROR, NO_SERVICE_MESSAGE));
                }
            }
        });
    }
}
