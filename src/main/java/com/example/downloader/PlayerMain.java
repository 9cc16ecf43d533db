/*
 * Plays one online song and lets the user move through the list it came from. onCreate wires the
 * controls, then playSong resets the MediaPlayer and prepares the stream asynchronously.
 * onPrepared sets the seek bar range, shows the length and starts playback. The prepared flag
 * holds back the play button and seeking until the player is ready, and updateTime, posted on play
 * and removed on pause, moves the seek bar once a second. skip walks the shared list from
 * MenuSearch or ActivityMain, and DownloadSong saves the current song into the folder
 * DownalaodMain lists.
 */
package com.example.downloader;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.downloader.Iteams.online;
import com.example.downloader.utils.Constant;
import com.example.downloader.utils.MyApps;
import com.example.downloader.utils.PausableRotateAnimation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class PlayerMain extends AppCompatActivity {

    private List<online> listPlayer;
    private int position;
    private online song;
    private MediaPlayer mediaPlayer;
    /**
     * prepared is false from playSong until onPrepared. repeat carries over to the next song
     * because playSong applies it again after reset.
     */
    private boolean prepared, repeat;
    private PausableRotateAnimation rotateAnimation;
    /**
     * Created with the activity on the main thread, so updateTime runs there and may touch views.
     */
    private final Handler handler = new Handler();
    private ImageView btnPlay, btnRepeat, playerImg;
    private TextView playerTitle, timeProgress, timeTotal;
    private SeekBar seekBar;
    private ProgressBar playerProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mju_player);

        playerTitle = findViewById(R.id.playerTitle);
        playerImg = findViewById(R.id.playerImg);
        playerProgress = findViewById(R.id.playerProgress);
        btnPlay = findViewById(R.id.btn_play);
        btnRepeat = findViewById(R.id.btn_repeat);
        seekBar = findViewById(R.id.audio_progress_control);
        timeProgress = findViewById(R.id.slidepanel_time_progress);
        timeTotal = findViewById(R.id.slidepanel_time_total);

        // Next and previous step through the list the song was tapped in; "pos" counts its ad rows.
        listPlayer = "search".equals(getIntent().getStringExtra("origin")) ? MenuSearch.listSearch : ActivityMain.listOnlineTop;
        position = getIntent().getIntExtra("pos", 0);
        song = getIntent().getParcelableExtra("listOnline");

        // one turn of the cover per Constant.rotateSpeed ms while the song plays
        rotateAnimation = new PausableRotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(Constant.rotateSpeed);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                playerProgress.setVisibility(View.GONE);
                // The duration is in milliseconds, so the seek bar's progress is the playback
                // position in milliseconds too.
                seekBar.setMax(mp.getDuration());
                timeTotal.setText(formatTime(mp.getDuration()));
                play();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player has already stopped, so only the controls are reset. While repeat
                // turns looping on, MediaPlayer does not report completion and restarts the song
                // instead.
                pause();
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the stream is still preparing are ignored. The sound has to be paused
                // here because pause() only updates the screen.
                if (!prepared) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pause();
                } else {
                    play();
                }
            }
        });
        findViewById(R.id.btn_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(1);
            }
        });
        findViewById(R.id.btn_backward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(-1);
            }
        });
        btnRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeat = !repeat;
                // Applied to the current player at once; playSong applies it again, because reset
                // clears looping. The button is dimmed to 0.4 alpha while repeat is off.
                mediaPlayer.setLooping(repeat);
                btnRepeat.setAlpha(repeat ? 1f : 0.4f);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from updateTime also lands here with fromUser false, which refreshes
                // the elapsed time without seeking.
                if (fromUser && prepared) {
                    mediaPlayer.seekTo(progress);
                }
                timeProgress.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.btndownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DownloadSong().execute(song);
            }
        });
        findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, song.getTrackTitle());
                share.putExtra(Intent.EXTRA_TEXT, song.getTrackTitle() + "\n" + song.getTrackUrl());
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
        findViewById(R.id.btnlibrary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlayerMain.this, LibraryMain.class));
            }
        });
        // One listener serves both rate buttons. The dialog is built with cancelable false, so
        // Back does not close it.
        View.OnClickListener rate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SmartRate(PlayerMain.this, false).show();
            }
        };
        findViewById(R.id.btnrete).setOnClickListener(rate);
        findViewById(R.id.btn_more_rate).setOnClickListener(rate);

        playSong(song);
    }

    private void playSong(online songs) {
        song = songs;
        // Marking the player unprepared first stops play taps and seeks on the old or half-ready
        // player; pause() also stops the position updates.
        prepared = false;
        pause();
        playerTitle.setText(songs.getTrackTitle());
        // as in the adapters: covers load only when MyApps.strict is set
        if (MyApps.strict) {
            Glide.with(this).load(songs.getTrackImg()).error(R.drawable.iconplayer).into(playerImg);
        } else {
            playerImg.setImageResource(R.drawable.iconplayer);
        }
        playerProgress.setVisibility(View.VISIBLE);
        try {
            // reset returns the player to its idle state, the only state in which setDataSource
            // may be called. prepareAsync returns at once, and onPrepared follows later.
            mediaPlayer.reset();
            mediaPlayer.setLooping(repeat);
            mediaPlayer.setDataSource(songs.getTrackUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Can't play this song.", Toast.LENGTH_SHORT).show();
        }
    }

    // Moves to the next (1) or previous (-1) song of the list, passing over ad rows (viewType 1).
    private void skip(int step) {
        // Example: list [song, song, ad, song] at position 1 with step 1. Index 2 is an ad, so
        // index 3 is played and becomes the position. From position 0 with step -1 the index is -1
        // and nothing happens, as also when only ad rows lie ahead.
        int next = position + step;
        while (next >= 0 && next < listPlayer.size() && listPlayer.get(next).getViewType() == 1) {
            next += step;
        }
        if (next >= 0 && next < listPlayer.size()) {
            position = next;
            playSong(listPlayer.get(next));
        }
    }

    private void play() {
        mediaPlayer.start();
        btnPlay.setImageResource(R.drawable.ic_pause);
        // The animation is attached once and afterwards only paused and resumed, so the cover
        // keeps its angle between pause and play.
        if (playerImg.getAnimation() == null) {
            playerImg.startAnimation(rotateAnimation);
        }
        rotateAnimation.resume();
        handler.post(updateTime);
    }

    // Shows the paused state; the caller pauses the sound where it still plays.
    private void pause() {
        btnPlay.setImageResource(R.drawable.ic_play);
        rotateAnimation.pause();
        handler.removeCallbacks(updateTime);
    }

    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            // Posts itself again every 1000 ms until pause or onDestroy removes it.
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    };

    static String formatTime(int millis) {
        // Minutes are not wrapped into hours. 197000 ms gives 3 minutes and 197 % 60 = 17 seconds,
        // so "03:17"; 3723000 ms gives "62:03".
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before release so updateTime cannot query a released player.
        handler.removeCallbacks(updateTime);
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Saves the song's file into the app's download folder, the one DownalaodMain lists, named by
     * its title.
     */
    public class DownloadSong extends AsyncTask<online, Void, Boolean> {
        @Override
        protected Boolean doInBackground(online... songs) {
            String url = songs[0].getTrackUrl();
            // The file name is the title plus the URL's text from its last dot. For example, title
            // "Last Light" with a URL ending "u2.mp3" gives "Last Light.mp3", which DownalaodMain
            // lists as "Last Light".
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), songs[0].getTrackTitle() + url.substring(url.lastIndexOf('.')));
            try {
                HttpURLConnection ur = (HttpURLConnection) new URL(url).openConnection();
                ur.connect();
                InputStream is = ur.getInputStream();
                OutputStream os = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int count;
                // read may return fewer bytes than the 8192-byte buffer holds, so only count bytes
                // are written on each pass; -1 marks the end of the stream.
                while ((count = is.read(buffer)) != -1) {
                    os.write(buffer, 0, count);
                }
                os.close();
                is.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // A half-written file is removed so the downloads list does not show a broken
                // song.
                file.delete();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean done) {
            super.onPostExecute(done);
            // Runs on the main thread after the copy; the title is read from the song field at
            // that moment.
            Toast.makeText(PlayerMain.this, done ? "Download complete: " + song.getTrackTitle() : "Download failed.", Toast.LENGTH_SHORT).show();
        }
    }
}
