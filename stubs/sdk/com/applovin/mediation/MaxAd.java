// Stand-in for the AppLovin MAX SDK (not served here with its dependencies). There is no ad server
// here, so every load answers through its failure callback with "no fill".
package com.applovin.mediation;

/**
 * This stub is empty, unlike the SDK's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {
}
