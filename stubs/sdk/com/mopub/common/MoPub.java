// Stand-in for the MoPub SDK (not served here with its dependencies). There is no ad server here,
// so every load answers through its failure callback with "no fill".
package com.mopub.common;

import android.content.Context;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Finishes at once; MoPub initializes asynchronously.
        listener.onInitializationFinished();
    }
}
