/*
 * Starts the app once for each ad network key. For each, it checks that the ad row at position 2
 * is shown or hidden as expected after its load. It also checks that tapping the song row at
 * position 3 starts PlayerMain exactly once. After the loop it checks the privacy values left in
 * the default preferences.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    @Test
    public void eachNetworkLoadsItsAdRowsAndGoesOnToThePlayer() throws Exception {
        // a failed load hides the row for AdMob and Audience Network; the others keep it
        String[][] networks = {{"ad", "hidden"}, {"fb", "hidden"}, {"mo", "shown"}, {"tap", "shown"}, {"aplvn", "shown"}, {"off", "hidden"}};
        // Each pair is a network key, as passed to Support.startApp, and whether its ad row stays
        // visible. The key doubles as the assertion message, so a failure names the network.
        for (String[] network : networks) {
            Support.startApp("ads_home", network[0]);
            ActivityMain home = HomeTest.home();
            RecyclerView list = home.findViewById(R.id.recViewMusic);
            View adRow = list.findViewHolderForAdapterPosition(2).itemView;
            assertEquals(network[0], network[1].equals("shown") ? View.VISIBLE : View.GONE, adRow.findViewById(R.id.lytNativeList).getVisibility());

            list.findViewHolderForAdapterPosition(3).itemView.performClick();
            // getNextStartedActivity takes the intent off the queue, so the null check after it
            // proves the tap started nothing else.
            assertEquals(network[0], PlayerMain.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertNull(network[0], shadowOf(home).getNextStartedActivity());
        }
        // the privacy keys go to the default preferences, which the ads SDKs read
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Read once, after the last pair, "off", has run.
        assertEquals(1, preferences.getInt("gad_rdp", 0));
        assertEquals("1---", preferences.getString("IABUSPrivacy_String", null));
    }
}
