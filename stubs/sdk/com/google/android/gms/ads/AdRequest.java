// Stand-in for the Google Mobile Ads SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through its failure callback with "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /** There is no ad server here to send the extras to. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
