// Stand-in for the Google Mobile Ads SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through its failure callback with "no fill".
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
