// Stand-in for the Tapdaq SDK (not served here). There is no ad server here, so no video is ever
// ready and every load answers through didFailToLoad.
package com.tapdaq.sdk;

import android.app.Activity;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class Tapdaq {
    private static final Tapdaq INSTANCE = new Tapdaq();

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    public void loadVideo(Activity activity, TMAdListener listener) {
        // Fails synchronously, inside loadVideo; Tapdaq answers asynchronously.
        listener.didFailToLoad(new TMAdError(1, "No fill"));
    }

    public boolean isVideoReady(Activity activity, String placementTag) {
        return false;
    }

    /**
     * Shows nothing; Tapdaq plays the video.
     */
    public void showVideo(Activity activity, String placementTag, TMAdListener listener) {
    }

    public void loadMediatedNativeAd(Activity activity, String placementTag, TDMediatedNativeAdOptions options, TMAdListener listener) {
        listener.didFailToLoad(new TMAdError(1, "No fill"));
    }
}
