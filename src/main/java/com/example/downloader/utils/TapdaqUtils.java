/*
 * Holds listeners for Tapdaq ads. The interstitial listener keeps the context it was built with,
 * logs load failures with its type, and starts PopUp.interIntent from that context when the ad
 * closes.
 */
package com.example.downloader.utils;

import android.content.Context;
import android.util.Log;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TapdaqUtils {

    /**
     * Listener for a Tapdaq interstitial video: once the video is closed, the user goes on to
     * PopUp.interIntent. A failed load is only logged, because ShowTapdaq already goes on when no
     * video is ready.
     */
    public static class InterAdListener extends TMAdListener {
        private final int type;
        private final Context context;

        public InterAdListener(int type, Context context) {
            this.type = type;
            this.context = context;
        }

        @Override
        public void didFailToLoad(TMAdError error) {
            // type only labels the log line under the tag "tapdaqinter"; it changes no behaviour.
            Log.i("tapdaqinter", type + " " + error);
        }

        @Override
        public void didClose() {
            context.startActivity(PopUp.interIntent);
        }
    }
}
