// Stand-in for the Tapdaq SDK (not served here). There is no ad server here, so no video is ever
// ready and every load answers through didFailToLoad.
package com.tapdaq.sdk.common;

public class TMAdError {
    private final int code;
    private final String message;

    public TMAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TMAdError " + code + ": " + message;
    }
}
