/*
 * Tests SmartRate, the rating dialog opened from the home's more-rate button. Five stars open the
 * app's store page, two stars only thank the user, and submitting with no star keeps the dialog
 * open with a prompt. rate() opens the dialog, picks the star and submits.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    /**
     * A stars value of 1 to 5 picks star_1 to star_5 through index stars - 1. A value of 0 or less
     * clicks no star, and a value above 5 throws ArrayIndexOutOfBoundsException.
     */
    static Dialog rate(ActivityMain home, int stars) {
        home.findViewById(R.id.btn_more_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SmartRate);
        if (stars > 0) {
            dialog.findViewById(new int[]{R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5}[stars - 1]).performClick();
        }
        dialog.findViewById(R.id.tv_submit).performClick();
        return dialog;
    }

    @Test
    public void fiveStarsOpenTheStorePageAndTwoOnlyThank() throws Exception {
        ActivityMain home = HomeTest.home();
        Dialog dialog = rate(home, 5);
        // Five stars must start a market: view of this app's own package and close the dialog.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        dialog = rate(home, 2);
        // getNextStartedActivity removes what it returns, and the five-star intent was already
        // taken above. Null here means the two-star submit started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Thanks for your rating.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void submitWithoutAStarKeepsTheDialogOpen() throws Exception {
        Dialog dialog = rate(HomeTest.home(), 0);
        // With no star picked, submit must only show the prompt toast: the dialog stays open and
        // nothing starts.
        assertTrue(dialog.isShowing());
        assertEquals("Please choose a star.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
