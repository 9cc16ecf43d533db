// Stand-in for the AppLovin MAX SDK (not served here with its dependencies). There is no ad server
// here, so every load answers through its failure callback with "no fill".
package com.applovin.mediation;

/**
 * This stub offers no getCode or getMessage, unlike the SDK's MaxError.
 */
public class MaxError {
    public static final MaxError NO_FILL = new MaxError(204, "No fill");

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError " + code + ": " + message;
    }
}
