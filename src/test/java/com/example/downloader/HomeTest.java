/*
 * Robolectric tests for the home screen, ActivityMain: the top-song list built from the backend's
 * songs.tsv with ad rows mixed in, the handoff of those rows to the main thread, the offline
 * message and the top button. home(), which the other test classes use too, builds the activity
 * between two waits for AsyncTasks. The list is therefore filled and bound before it returns.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.online;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    /**
     * The first wait lets AsyncTasks that earlier steps queued, such as a startApp, finish before
     * setup. The second lets the home's own loading finish and delivers what it posted to the main
     * thread.
     */
    static ActivityMain home() throws Exception {
        Support.awaitTasks();
        // Android installs the manifest's providers before the first activity; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.downloader.com.squareup.picasso");
        // setup() drives the activity through create, start and resume and makes it visible.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Support.awaitTasks();
        return activity;
    }

    @Test
    public void homeListsTheTopSongsWithAdRows() throws Exception {
        ActivityMain activity = home();
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.toolbar_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // listOnlineTop is static, so it is read off the class. It holds whatever the most recent
        // home loaded.
        List<online> rows = ActivityMain.listOnlineTop;
        List<String> songs = Files.readAllLines(new File(System.getProperty("stub.dir"), "songs.tsv").toPath());
        // Three ad rows are expected, at indexes 2, 10 and 18 with viewType 1. Songs fill the
        // other rows in file order with viewType 0. The 25 rows that the next test expects mean
        // the default file has 22 songs.
        assertEquals(songs.size() + 3, rows.size());
        int song = 0;
        for (int i = 0; i < rows.size(); i++) {
            boolean adRow = i == 2 || i == 10 || i == 18;
            assertEquals("row " + i, adRow ? 1 : 0, rows.get(i).getViewType());
            if (!adRow) {
                // Each line is tab-separated, and column 1 is the title. Columns 2 and 3, checked
                // below, are the artist and duration shown in the first row.
                assertEquals(songs.get(song++).split("\t")[1], rows.get(i).getTrackTitle());
            }
        }
        RecyclerView recView = activity.findViewById(R.id.recViewMusic);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // only position 0 is inspected.
        View first = recView.findViewHolderForAdapterPosition(0).itemView;
        String[] firstSong = songs.get(0).split("\t");
        assertEquals(firstSong[1], ((TextView) first.findViewById(R.id.title_online)).getText().toString());
        assertEquals(firstSong[2], ((TextView) first.findViewById(R.id.title_artist)).getText().toString());
        assertEquals(firstSong[3], ((TextView) first.findViewById(R.id.title_duration)).getText().toString());
    }

    @Test
    public void theRowsReachTheListOnlyOnTheMainThread() throws Exception {
        // Work left by an earlier test is drained first, and the provider is installed as home()
        // would install it.
        Support.awaitTasks();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.downloader.com.squareup.picasso");
        // the home's worker is held until the screen is up, so it can't finish during setup
        CountDownLatch started = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in queue order. This blocker is queued first, so
        // it holds back the loading task that setup queues until countDown releases it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                started.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        Robolectric.buildActivity(ActivityMain.class).setup();
        started.countDown();
        // awaitBackground lets the worker finish but leaves its main-thread messages queued. An
        // empty list at this point proves the rows are added only by a posted main-thread step,
        // and idling the looper then delivers all 25.
        Support.awaitBackground();
        assertEquals(0, ActivityMain.listOnlineTop.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, ActivityMain.listOnlineTop.size());
    }

    @Test
    public void aSingleSongGetsItsAdRowAfterIt() throws Exception {
        File one = File.createTempFile("songs", ".tsv");
        Files.write(one.toPath(), List.of("s01\tOnly Song\tSolo Artist\t01:00"));
        // stub.songs names a one-line song file to serve. It is cleared in finally, so later tests
        // get the default songs.tsv.
        System.setProperty("stub.songs", one.getPath());
        try {
            home();
        } finally {
            System.clearProperty("stub.songs");
        }
        // Even with a single song, an ad row follows it at index 1, although in the full list the
        // first ad comes at index 2.
        assertEquals(2, ActivityMain.listOnlineTop.size());
        assertEquals("Only Song", ActivityMain.listOnlineTop.get(0).getTrackTitle());
        assertEquals(1, ActivityMain.listOnlineTop.get(1).getViewType());
    }

    @Test
    public void withoutNetworkTheHomeSaysSo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline. The home then shows the no_internet
        // text, with coordinator_lyt visible and scrollView gone.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(activity.getString(R.string.no_internet), ((TextView) activity.findViewById(R.id.tv_noitem)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.coordinator_lyt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());
    }

    @Test
    public void topRestartsTheHomeScreen() throws Exception {
        ActivityMain activity = home();
        // Tapping top starts a new ActivityMain and finishes the current one.
        activity.findViewById(R.id.tophimc).performClick();
        assertEquals(ActivityMain.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
