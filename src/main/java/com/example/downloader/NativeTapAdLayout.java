/*
 * A layout inflated from XML through its two-argument constructor. populate replaces every child
 * view with a single TextView holding the ad's title, so calling it again shows only the latest
 * ad.
 */
package com.example.downloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;

/**
 * Row view for a Tapdaq native ad: populate shows the loaded ad in place of what it held.
 */
public class NativeTapAdLayout extends RelativeLayout {

    public NativeTapAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(TDMediatedNativeAd ad) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(ad.getTitle());
        addView(title);
    }
}
