// Stand-in for the Audience Network SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through onError with "no fill".
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public AdLoadConfig<InterstitialAdExtendedListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<InterstitialAdExtendedListener> config) {
        // Fails synchronously, inside loadAd; the real SDK answers asynchronously.
        config.listener.onError(this, AdError.NO_FILL);
    }

    public boolean show() {
        return false;
    }
}
