// Stand-in for the AppLovin MAX SDK (not served here with its dependencies). There is no ad server
// here, so every load answers through its failure callback with "no fill".
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener = new MaxNativeAdListener();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * This always fails at once with no fill and never reaches onNativeAdLoaded, unlike the SDK.
     */
    public void loadAd() {
        listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
    }

    public void destroy(MaxAd ad) {
    }
}
