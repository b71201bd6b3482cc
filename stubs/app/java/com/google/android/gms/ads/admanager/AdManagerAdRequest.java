// Stand-in for Google Mobile Ads' AdManagerAdRequest: an empty request object made by its Builder;
// it carries nothing because no ad service is reached here.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
