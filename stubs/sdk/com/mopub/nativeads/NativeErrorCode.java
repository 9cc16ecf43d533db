// Stand-in for the MoPub SDK (not served here with its dependencies). There is no ad server here,
// so every load answers through its failure callback with "no fill".
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
