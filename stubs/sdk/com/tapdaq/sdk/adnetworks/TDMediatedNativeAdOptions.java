// Stand-in for the Tapdaq SDK (not served here). There is no ad server here, so no video is ever
// ready and every load answers through didFailToLoad.
package com.tapdaq.sdk.adnetworks;

public class TDMediatedNativeAdOptions {
}
