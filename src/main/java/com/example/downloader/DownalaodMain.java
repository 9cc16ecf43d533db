/*
 * Shows the files of one folder as a list of titles. onCreate binds the adapter to listOffline,
 * then loadSongs starts LoadData on getFolder(). LoadData reads the folder off the main thread and
 * hands the titles back for display. listOffline is shared between the activity and its adapter,
 * so results are copied into it rather than replacing it. getFolder and loadSongs are the two
 * points a subclass overrides, to list another folder or to wait for a permission first.
 */
package com.example.downloader;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.offline;
import com.example.downloader.adapter.OfflineUp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the songs that PlayerMain downloaded, by title. LibraryMain lists another folder the same
 * way.
 */
public class DownalaodMain extends AppCompatActivity {

    /**
     * The list the adapter shows; in this class only LoadData changes it, by clearing and
     * refilling it.
     */
    List<Object> listOffline = new ArrayList<>();
    OfflineUp mAdapter;
    RecyclerView recView;
    private ProgressBar progressBar;
    private RelativeLayout nosong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mju_main);
        progressBar = findViewById(R.id.progressBar);
        nosong = findViewById(R.id.nosong);
        recView = findViewById(R.id.recView);

        mAdapter = new OfflineUp(this, listOffline);
        recView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recView.setAdapter(mAdapter);
        loadSongs();
    }

    protected File getFolder() {
        return getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    protected void loadSongs() {
        new LoadData().execute(getFolder());
    }

    public class LoadData extends AsyncTask<File, Void, List<Object>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<Object> doInBackground(File... folders) {
            List<Object> songs = new ArrayList<>();
            // null when the folder is missing or can't be read
            File[] files = folders[0] == null ? null : folders[0].listFiles();
            if (files != null) {
                // Files sort by path, and every entry shares the same folder, so the list comes
                // out ordered by file name.
                Arrays.sort(files);
                for (File file : files) {
                    String name = file.getName();
                    // Subfolders are skipped. The title is the name without its last extension:
                    // "Copper Moon.mp3" gives "Copper Moon" and "a.b.mp3" gives "a.b", while a
                    // name with no dot is kept whole.
                    if (file.isFile()) {
                        songs.add(new offline(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name));
                    }
                }
            }
            return songs;
        }

        @Override
        protected void onPostExecute(List<Object> songs) {
            super.onPostExecute(songs);
            // Clearing first means a second load replaces the titles instead of adding duplicates.
            // nosong shows whenever nothing was found, including when the folder is missing.
            listOffline.clear();
            listOffline.addAll(songs);
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            nosong.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
