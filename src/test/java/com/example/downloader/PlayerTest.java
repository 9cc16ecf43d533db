/*
 * Robolectric tests for PlayerMain opened from a home row: streaming with play and pause, skipping
 * over ad rows, downloading and sharing. openFromHome taps a row and builds PlayerMain from the
 * intent the tap started. ShadowMediaPlayer decodes nothing, so decoder() gives every source a
 * 61-second length and captures each new player's shadow in media.
 */
package com.example.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.online;
import com.example.downloader.utils.Constant;
import com.example.downloader.utils.PausableRotateAnimation;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * This holds the shadow of the MediaPlayer created most recently. After a track change it
     * therefore refers to the new player.
     */
    private ShadowMediaPlayer media;

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    @Before
    public void decoder() {
        // MediaInfo(61000, 0) means 61000 ms long with no preparation delay. Shown as minutes and
        // seconds, that is 01:01.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(61000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = shadow);
    }

    /** Taps the home list's row and opens the player that the tap starts. */
    static PlayerMain openFromHome(int row) throws Exception {
        ActivityMain home = HomeTest.home();
        ((RecyclerView) home.findViewById(R.id.recViewMusic)).findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The captured intent carries the tapped song's extras into the player. Idling the looper
        // then runs what the player posted during setup.
        PlayerMain player = Robolectric.buildActivity(PlayerMain.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    static String title(PlayerMain player) {
        return ((TextView) player.findViewById(R.id.playerTitle)).getText().toString();
    }

    @Test
    public void tappingASongStreamsItAndPlayPauses() throws Exception {
        PlayerMain player = openFromHome(1);
        online song = ActivityMain.listOnlineTop.get(1);
        assertEquals(song.getTrackTitle(), title(player));
        // The player must stream the song's own track URL.
        assertEquals(DataSource.toDataSource(song.getTrackUrl()), media.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
        assertEquals("01:01", ((TextView) player.findViewById(R.id.slidepanel_time_total)).getText().toString());
        Animation turning = player.findViewById(R.id.playerImg).getAnimation();
        assertTrue(turning instanceof PausableRotateAnimation);
        // The cover spins with a PausableRotateAnimation whose duration is Constant.rotateSpeed.
        assertEquals(Constant.rotateSpeed, turning.getDuration());
        // Two seconds of main-looper time let the progress updates run. The seek bar must then
        // have moved past 0, and its label must equal formatTime of that progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SeekBar seekBar = player.findViewById(R.id.audio_progress_control);
        assertTrue(seekBar.getProgress() > 0);
        assertEquals(PlayerMain.formatTime(seekBar.getProgress()), ((TextView) player.findViewById(R.id.slidepanel_time_progress)).getText().toString());

        // The same button toggles: the first click pauses and the second resumes.
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.getState());
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
    }

    @Test
    public void nextAndPreviousSkipTheAdRow() throws Exception {
        PlayerMain player = openFromHome(1);
        // From row 1, forward lands on row 3, because row 2 is an ad row. The new track must start
        // playing, so media is checked again.
        player.findViewById(R.id.btn_forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityMain.listOnlineTop.get(3).getTrackTitle(), title(player));
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
        // From row 3, two backward clicks reach row 0, skipping the ad row at 2. A third click at
        // row 0 stays on row 0, so backward stops at the start instead of wrapping around.
        player.findViewById(R.id.btn_backward).performClick();
        player.findViewById(R.id.btn_backward).performClick();
        assertEquals(ActivityMain.listOnlineTop.get(0).getTrackTitle(), title(player));
        player.findViewById(R.id.btn_backward).performClick();
        assertEquals(ActivityMain.listOnlineTop.get(0).getTrackTitle(), title(player));
    }

    @Test
    public void downloadSavesTheServersFile() throws Exception {
        PlayerMain player = openFromHome(0);
        online song = ActivityMain.listOnlineTop.get(0);
        player.findViewById(R.id.btndownload).performClick();
        // awaitTasks waits for the download's background work before the file is read.
        Support.awaitTasks();
        // The file is saved as the track title plus .wav in the app's Downloads folder, the folder
        // OfflineTest lists. Its bytes must equal a fresh fetch of the track URL.
        File saved = new File(player.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), song.getTrackTitle() + ".wav");
        try (InputStream server = new URL(song.getTrackUrl()).openStream()) {
            assertArrayEquals(server.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void shareSendsTitleAndLink() throws Exception {
        PlayerMain player = openFromHome(0);
        online song = ActivityMain.listOnlineTop.get(0);
        player.findViewById(R.id.btnshare).performClick();
        // The started activity is a chooser that wraps the send intent in EXTRA_INTENT. The text
        // must be the title, a newline, then the URL.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(song.getTrackTitle() + "\n" + song.getTrackUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
