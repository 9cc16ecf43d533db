// Stand-in for the Audience Network SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through onError with "no fill".
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
