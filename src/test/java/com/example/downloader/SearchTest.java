/*
 * Follows one search from the home's search box to the results screen and into the player. Done on
 * the keyboard starts MenuSearch with the query, the search fills MenuSearch.listSearch, and
 * tapping a result opens PlayerMain with origin set to search.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    @Test
    public void doneOnTheHomeSearchListsTheMatchingSongsAndPlaysOne() throws Exception {
        ActivityMain home = HomeTest.home();
        EditText search = home.findViewById(R.id.searchthink);
        search.setText("maple rain");
        // This runs the box's editor-action handling as the keyboard's Done key would.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The query is passed on with its spaces turned into plus signs, so "maple rain" becomes
        // "maple+rain".
        assertEquals("maple+rain", intent.getStringExtra("query"));

        MenuSearch results = Robolectric.buildActivity(MenuSearch.class, intent).setup().get();
        Support.awaitTasks();
        // awaitTasks lets the search finish. Exactly one result, Rain on the Roof, is expected.
        assertEquals(1, MenuSearch.listSearch.size());
        RecyclerView list = results.findViewById(R.id.recViewSearch);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_online);
        assertEquals("Rain on the Roof", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(results).getNextStartedActivity();
        assertEquals(PlayerMain.class.getName(), play.getComponent().getClassName());
        assertEquals("search", play.getStringExtra("origin"));
        // ShadowMediaPlayer needs media info for each data source, and this class has no @Before
        // that sets it, so it is set before the player is built.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(61000, 0));
        PlayerMain player = Robolectric.buildActivity(PlayerMain.class, play).setup().get();
        assertEquals("Rain on the Roof", PlayerTest.title(player));
    }
}
