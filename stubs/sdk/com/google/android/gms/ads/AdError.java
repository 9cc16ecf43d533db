// Stand-in for the Google Mobile Ads SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through its failure callback with "no fill".
package com.google.android.gms.ads;

/**
 * Lacks getCode, getMessage and getDomain, which the SDK's AdError has.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
