// Stand-in for the MoPub SDK (not served here with its dependencies). There is no ad server here,
// so every load answers through its failure callback with "no fill".
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
