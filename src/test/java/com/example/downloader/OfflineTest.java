/*
 * Robolectric tests for the two local lists. DownalaodMain lists the app's external Downloads
 * folder, and LibraryMain asks for READ_MEDIA_AUDIO and then lists the shared Music folder.
 * write() creates files with the given names, and assertTitles() waits for background tasks before
 * it checks the rows, the empty-list text and the progress bar.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    static void write(File folder, String... names) throws Exception {
        // mkdirs creates the folder and any missing parents. Its result is ignored, so a folder
        // that already exists is fine.
        folder.mkdirs();
        for (String name : names) {
            // Only the file names are ever checked, never the three bytes written.
            Files.write(new File(folder, name).toPath(), new byte[]{1, 2, 3});
        }
    }

    static void assertTitles(Activity screen, String... titles) throws Exception {
        Support.awaitTasks();
        RecyclerView list = screen.findViewById(R.id.recView);
        // The titles are compared in order, so each list must be sorted by name with the extension
        // dropped. For example, "Slow River.wav" and "Blue Window.wav" must come out as Blue
        // Window, then Slow River.
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_offline);
            assertEquals(titles[i], title.getText().toString());
        }
        // nosong is visible exactly when no title is expected. The progress bar must be gone
        // either way.
        assertEquals(titles.length == 0 ? View.VISIBLE : View.GONE, screen.findViewById(R.id.nosong).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void offlineListsTheDownloadedSongs() throws Exception {
        write(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Slow River.wav", "Blue Window.wav");
        assertTitles(Robolectric.buildActivity(DownalaodMain.class).setup().get(), "Blue Window", "Slow River");
    }

    @Test
    public void myMusicAsksToReadAudioThenListsTheMusicFolder() throws Exception {
        write(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Wild Clover.mp3", "Homeward.ogg");
        LibraryMain library = Robolectric.buildActivity(LibraryMain.class).setup().get();
        // getLastRequestedPermission returns the request that LibraryMain made during setup. Its
        // first permission must be READ_MEDIA_AUDIO.
        String[] asked = shadowOf(library).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric does not answer a permission request by itself. The test grants the
        // permissions on the application, then calls the callback by hand with request code 1 and
        // a granted result.
        library.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTitles(library, "Homeward", "Wild Clover");
    }

    @Test
    public void emptyFoldersShowNosong() throws Exception {
        assertTitles(Robolectric.buildActivity(DownalaodMain.class).setup().get());
        // This time the permission is granted before LibraryMain is built, so assertTitles passes
        // without any callback and finds the empty Music folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        assertTitles(Robolectric.buildActivity(LibraryMain.class).setup().get());
    }
}
