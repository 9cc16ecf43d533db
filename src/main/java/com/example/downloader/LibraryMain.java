/*
 * Reuses the folder listing of DownalaodMain, pointed at the shared Music folder. The onCreate
 * call to loadSongs lands in the override here, which holds the load until the audio read
 * permission is granted.
 */
package com.example.downloader;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Lists the music files on the device, the shared Music folder, as DownalaodMain lists downloads.
 * Where reading them needs a permission, it is asked for first.
 */
public class LibraryMain extends DownalaodMain {

    /**
     * Android 13 (API 33) split storage reading into media permissions, so newer devices ask for
     * READ_MEDIA_AUDIO and older ones for READ_EXTERNAL_STORAGE.
     */
    private static final String READ_AUDIO = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected File getFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
    }

    @Override
    protected void loadSongs() {
        if (ContextCompat.checkSelfPermission(this, READ_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            super.loadSongs();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{READ_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This calls super.loadSongs directly rather than this.loadSongs, so a denial does not
        // trigger another request and loop. The request code 1 is not checked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the permission the folder can't be read, and the list shows nosong.
        super.loadSongs();
    }
}
