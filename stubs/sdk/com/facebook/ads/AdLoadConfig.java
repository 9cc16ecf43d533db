// Stand-in for the Audience Network SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through onError with "no fill".
package com.facebook.ads;

/** What loadAd is given: the listener that hears how the load went. */
public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L adListener) {
        listener = adListener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
