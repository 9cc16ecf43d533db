// Stand-in for the Audience Network SDK (not served here with its dependencies). There is no ad
// server here, so every load answers through onError with "no fill".
package com.facebook.ads;

/**
 * Lacks the getErrorCode and getErrorMessage getters of Audience Network's AdError.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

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
