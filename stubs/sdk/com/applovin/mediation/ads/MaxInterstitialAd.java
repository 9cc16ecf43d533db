// Stand-in for the AppLovin MAX SDK (not served here with its dependencies). There is no ad server
// here, so every load answers through its failure callback with "no fill".
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * This fails at once with no fill, synchronously, unlike the SDK, which loads asynchronously.
     */
    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
    }

    public void showAd() {
    }
}
