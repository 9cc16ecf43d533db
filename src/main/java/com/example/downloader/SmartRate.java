/*
 * A dialog that keeps a star rating in rating and acts on it when submitted. rating stays 0 until
 * a star is tapped, and submit will not close the dialog while it is 0.
 */
package com.example.downloader;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Rate dialog: five stars; submitting 4 or 5 opens this app's store page, 1 to 3 thanks the user.
 * cancelable says whether Back closes it.
 */
public class SmartRate extends Dialog {

    private ImageView[] stars;
    private int rating;

    public SmartRate(Context context, boolean cancelable) {
        super(context);
        // Set in the constructor, before onCreate, so it applies from the first show.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_rate);
        stars = new ImageView[]{findViewById(R.id.star_1), findViewById(R.id.star_2), findViewById(R.id.star_3),
                findViewById(R.id.star_4), findViewById(R.id.star_5)};
        for (int i = 0; i < stars.length; i++) {
            // Stars are numbered from 1. Tapping the third (i = 2) sets rating 3 and lights
            // indexes 0, 1 and 2, since j < 3, leaving the other two off. Tapping a lower star
            // dims the ones above it.
            final int chosen = i + 1;
            stars[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rating = chosen;
                    for (int j = 0; j < stars.length; j++) {
                        stars[j].setImageResource(j < rating ? R.drawable.star_on : R.drawable.star_off);
                    }
                }
            });
        }

        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rating == 0) {
                    Toast.makeText(getContext(), "Please choose a star.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (rating >= 4) {
                    // The market: scheme hands the app's own package name to the device's store
                    // app.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
                } else {
                    Toast.makeText(getContext(), "Thanks for your rating.", Toast.LENGTH_SHORT).show();
                }
                // Both branches, 4 to 5 and 1 to 3, end here, so each accepted submit closes the
                // dialog once.
                dismiss();
            }
        });
        findViewById(R.id.tv_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
