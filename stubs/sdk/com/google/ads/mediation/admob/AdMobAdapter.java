// Stand-in for the Google Mobile Ads SDK's AdMob adapter (not served here with its dependencies).
// The app names it only as the key of its request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
