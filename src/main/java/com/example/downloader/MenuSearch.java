/*
 * Runs one online search for the query passed in the starting Intent and lists the hits. onCreate
 * resets the static listSearch, ties it to the adapter and starts LoadData. LoadData fetches and
 * parses the JSON off the main thread, then appends the songs on the main thread. A tapped row
 * opens PlayerMain with that song, its index and origin "search", so the player can step through
 * listSearch afterwards.
 */
package com.example.downloader;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.ApiRes;
import com.example.downloader.Iteams.online;
import com.example.downloader.adapter.OnlineUp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuSearch extends AppCompatActivity {

    /**
     * The results of the last search, which PlayerMain steps through when opened with origin
     * "search".
     */
    public static List<online> listSearch;
    OnlineUp mAdapter;
    RecyclerView recView;
    private ProgressBar progressBar;
    private String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mju_search);
        progressBar = findViewById(R.id.progressBar);
        recView = findViewById(R.id.recViewSearch);
        // spaces already turned into "+" by ActivityMain
        query = getIntent().getStringExtra("query");

        // A fresh list each time the screen is created, so a new search starts with none of the
        // previous hits.
        listSearch = new ArrayList<>();
        mAdapter = new OnlineUp(this, listSearch);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MenuSearch.this, PlayerMain.class);
                // position is both the adapter row and the index into listSearch, which PlayerMain
                // uses as its starting point for next and previous.
                intent.putExtra("listOnline", listSearch.get(position));
                intent.putExtra("cat", "online");
                intent.putExtra("pos", position);
                intent.putExtra("origin", "search");
                startActivity(intent);
            }
        });
        recView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recView.setAdapter(mAdapter);

        new LoadData().execute();
    }

    public class LoadData extends AsyncTask<Void, Void, List<online>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<online> doInBackground(Void... params) {
            List<online> songs = new ArrayList<>();
            try {
                // The URL is the ApiRes pieces joined in this order, with the query text last as
                // received. Caching is off, so each search reaches the server.
                HttpURLConnection ur = (HttpURLConnection) new URL(new ApiRes().getSearch() + ApiRes.key + ApiRes.pname + ApiRes.query + query).openConnection();
                ur.setUseCaches(false);
                BufferedReader rd = new BufferedReader(new InputStreamReader(ur.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
                rd.close();
                ur.disconnect();
                // The body must be an object whose "result" array holds entries with all six
                // string fields. getString throws on a missing field, and songs parsed before that
                // entry are kept.
                JSONArray jsonArray = new JSONObject(result.toString()).getJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject song = jsonArray.getJSONObject(i);
                    songs.add(new online(song.getString("id_youtube"), song.getString("title"), song.getString("mp3_url"),
                            song.getString("artwork"), song.getString("artist"), song.getString("duration")));
                }
            } catch (IOException | JSONException e) {
                // A network or parse failure returns the songs gathered so far, possibly none, so
                // the screen just shows fewer rows.
                e.printStackTrace();
            }
            return songs;
        }

        @Override
        protected void onPostExecute(List<online> songs) {
            super.onPostExecute(songs);
            // Runs on the main thread, where the adapter may be notified; the rows are appended to
            // the list that was handed to the adapter.
            listSearch.addAll(songs);
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        }
    }
}
