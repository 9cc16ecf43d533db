// Stand-in for the MoPub SDK (not served here with its dependencies). There is no ad server here,
// so every load answers through its failure callback with "no fill".
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        // A blank or recycled view; MoPub binds the ad into it.
        return convertView != null ? convertView : new View(context);
    }
}
