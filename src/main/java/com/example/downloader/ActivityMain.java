/*
 * Shows the home screen: a list of popular tracks fetched as JSON, with ad placeholder rows mixed
 * in, plus search, navigation buttons, a consent flow, and redirect and exit dialogs. onCreate
 * wires the views and listeners, writes privacy keys to the default preferences and starts the
 * consent check. When a network is found, it creates listOnlineTop and the OnlineUp adapter over
 * that list before running LoadData. LoadData parses rows off the main thread into its own list,
 * then appends them to the shared list and refreshes the adapter in onPostExecute. A row tap
 * builds a player intent and hands it to a PopUp call chosen by ApiRes.ads_home, or starts it
 * directly.
 */
package com.example.downloader;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.ApiRes;
import com.example.downloader.Iteams.online;
import com.example.downloader.adapter.OnlineUp;
import com.example.downloader.utils.MyApps;
import com.example.downloader.utils.NetworkInst;
import com.example.downloader.utils.PopUp;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views found in onCreate are kept as fields so the inner LoadData task can toggle the spinner and
 * home layout and refresh the adapter.
 */
public class ActivityMain extends AppCompatActivity {

    private static long back_pressed;
    private Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressBar progressBar;
    private Button topButton, myMusicButton, offlineButton;
    private RelativeLayout relativeHome;
    /**
     * Static, so the list outlives this instance. Each onCreate that finds a network replaces it
     * with a fresh empty list, and that list backs both the adapter and the row-click lookup.
     */
    public static List<online> listOnlineTop;
    /**
     * Stays null when onCreate finds no network, and onCreate then returns before the click
     * listener and setAdapter.
     */
    OnlineUp mAdapter;
    RecyclerView recView;
    Button rateButton;
    // gdpr
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    // end
    EditText search;
    private ImageView done;
    private TextView tvNoItem;
    private CoordinatorLayout coordinatorLayout;
    private NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mju_activity);
        rateButton = findViewById(R.id.btn_more_rate);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setSupportActionBar(toolbar);
        // tool bar
        TextView title = findViewById(R.id.toolbar_text);
        // The toolbar text view shows the activity title, and both views are null-checked because
        // findViewById returns null when a view is absent from the layout.
        if (title != null && toolbar != null) {
            title.setText(getTitle());
            setSupportActionBar(toolbar);
        }
        // end

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // event firebase analytics
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "main_activity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity");
        // One select_content event is logged each time this activity is created, always with the
        // fixed name main_activity.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // The app's default shared preferences, where the ads SDKs read these keys. They are set
        // before the interstitial ads load further down.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see both keys right away.
        editor.putInt("gad_rdp", 1);
        editor.putString("IABUSPrivacy_String", "1---");
        editor.apply();

        // GDPR consent
        ConsentRequestParameters params1 = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // The update runs asynchronously, and the rest of onCreate continues without waiting. The
        // form is loaded only on success and only when one is available; a failure is ignored.
        consentInformation.requestConsentInfoUpdate(
                this,
                params1,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });


        progressBar = findViewById(R.id.progressBar);
        topButton = findViewById(R.id.tophimc);
        offlineButton = findViewById(R.id.offlinemy);
        myMusicButton = findViewById(R.id.mymusic);
        relativeHome = findViewById(R.id.relativehome);
        search = findViewById(R.id.searchthink);
        done = findViewById(R.id.done);
        tvNoItem = findViewById(R.id.tv_noitem);
        coordinatorLayout = findViewById(R.id.coordinator_lyt);
        scrollView = findViewById(R.id.scrollView);
        recView = findViewById(R.id.recViewMusic);

        // load interstitial ads
        PopUp.LoadInterMediationAds(this);

        // With MyApps.offlineMode set, both the redirect check and the rate button listener are
        // skipped.
        if (!MyApps.offlineMode) {
            // move users to another app
            if (ApiRes.app_status.equals("move")) {
                MoveUser();
                relativeHome.setVisibility(View.GONE);
            }
            // end

            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmartRate smartRate = new SmartRate(ActivityMain.this, false);
                    smartRate.show();
                }
            });
        }
        // The spinner shows while LoadData runs, and onPostExecute hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Without a network, listOnlineTop and mAdapter are not created here. The no-internet
        // message is shown, and onCreate later returns before any adapter is attached.
        if (new NetworkInst(getApplication()).isNetworkAvailable()) {
            // The adapter holds this same list instance, so rows that LoadData adds in
            // onPostExecute appear once it calls notifyDataSetChanged.
            listOnlineTop = new ArrayList<>();
            mAdapter = new OnlineUp(this, listOnlineTop);
            // The task must start after mAdapter exists, since onPostExecute calls
            // notifyDataSetChanged on it.
            new LoadData().execute();
        } else {
            progressBar.setVisibility(View.GONE);
            tvNoItem.setText(getString(R.string.no_internet));
            coordinatorLayout.setVisibility(View.VISIBLE);
            relativeHome.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        }

        // Spaces become plus signs before the query is passed on, so "lofi beats" reaches
        // MenuSearch as "lofi+beats". Returning true for every action id consumes the other
        // actions without starting a search.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String query = search.getText().toString();

                    Intent intent = new Intent(getApplicationContext(), MenuSearch.class);
                    intent.putExtra("query", query.replaceAll(" ", "+"));
                    startActivity(intent);
                }
                return true;
            }
        });

        // The done icon starts the same search as the keyboard Done action, with the query built
        // the same way.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = search.getText().toString();

                Intent intent = new Intent(getApplication(), MenuSearch.class);
                intent.putExtra("query", query.replaceAll(" ", "+"));
                startActivity(intent);
            }
        });

        // Relaunches this activity and finishes the current one, so onCreate runs again and a
        // fresh list is fetched.
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, ActivityMain.class);
                startActivity(intent);
                finish();
            }
        });
        offlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, DownalaodMain.class);
                startActivity(intent);
            }
        });
        myMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, LibraryMain.class);
                startActivity(intent);
            }
        });
        // Recycleview
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ActivityMain.this, RecyclerView.VERTICAL, false);
        recView.setLayoutManager(mLayoutManager);
        recView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the RecyclerView that item changes never alter its own size, which lets
        // it skip re-measuring itself.
        recView.setHasFixedSize(true);

        // no adapter without network; the list stays hidden
        if (mAdapter == null) {
            return;
        }

        // set event click adapter
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is read against listOnlineTop, the same list the adapter shows, so it
                // counts ad rows as well as songs.
                online song = listOnlineTop.get(position);
                Intent intent = new Intent(ActivityMain.this, PlayerMain.class);
                intent.putExtra("listOnline", song);
                intent.putExtra("cat", "online");
                intent.putExtra("pos", position);
                intent.putExtra("origin", "top");
                // The intent is stored in PopUp.interIntent before any ad call. Only the offline
                // branch and the branch for an unrecognised code start it here directly; the
                // recognised codes are "ad", "fb", "mo", "tap" and "aplvn".
                PopUp.interIntent = intent;
                if (!MyApps.offlineMode) {
                    if (ApiRes.ads_home.equals("ad")) {
                        PopUp.ShowInterMediationAds(ActivityMain.this);
                    } else if (ApiRes.ads_home.equals("fb")) {
                        PopUp.ShowFanAds(ActivityMain.this);
                    } else if (ApiRes.ads_home.equals("mo")) {
                        PopUp.ShowMopubAds(ActivityMain.this);
                    } else if (ApiRes.ads_home.equals("tap")) {
                        PopUp.ShowTapdaq(ActivityMain.this);
                    } else if (ApiRes.ads_home.equals("aplvn")) {
                        PopUp.showApplovinInter(ActivityMain.this);
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });
        recView.setAdapter(mAdapter);

    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the exit dialog decides what happens.
        ExitApps();
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED. On dismissal it calls
     * itself again, so the form reappears until the status is no longer REQUIRED, and a load
     * failure ends the cycle silently.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        ActivityMain.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(ActivityMain.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    loadForm();
                                }
                            });
                        }

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }

    /**
     * A non-static inner task, so it reads and updates the activity's views and mAdapter directly.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {
        // Rows are gathered off the main thread, then added on it to this screen's list.
        private final List<online> shown = listOnlineTop;
        private final List<online> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, hiding the home layout until the rows
            // are in.
            progressBar.setVisibility(View.VISIBLE);
            relativeHome.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The request URL is the popular endpoint followed directly by ApiRes.key and
                // ApiRes.pname, with no separator added here.
                HttpURLConnection ur = (HttpURLConnection) new URL(new ApiRes().getPopular() + ApiRes.key + ApiRes.pname).openConnection();
                ur.setUseCaches(false);
                ur.setDefaultUseCaches(false);
                ur.connect();
                InputStream is = ur.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                String line = "", result = "";
                // Lines are concatenated without separators until readLine returns null.
                while (line != null) {
                    line = rd.readLine();
                    result += line;
                }
                rd.close();
                ur.disconnect();

                // Each song is added as soon as its fields are read, so a JSON error keeps the
                // rows parsed before it. A missing field makes getString throw and stops parsing
                // at that item.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        String itemid = jsonArray.getJSONObject(i).getString("id_youtube");
                        String title = jsonArray.getJSONObject(i).getString("title");
                        String thumb = jsonArray.getJSONObject(i).getString("artwork");
                        String url = jsonArray.getJSONObject(i).getString("mp3_url");
                        String channel = jsonArray.getJSONObject(i).getString("artist");
                        String duration = jsonArray.getJSONObject(i).getString("duration");

                        online song = new online(itemid, title, url, thumb, channel, duration);
                        rows.add(song);
                        // View type 0 marks a song row; type 1 below marks an ad row.
                        song.setViewType(0);
                        Log.d("Video Title", title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Native advanced ads
                if (rows.size() > 0) {
                    // This single instance fills every ad slot in the list.
                    online adRow = new online();
                    adRow.setViewType(1);
                    // The first ad row goes after the second song, or after the only one.
                    rows.add(Math.min(2, rows.size()), adRow);
                    // The bound rows.size()/7 is re-read after each insert. For example, with 20
                    // songs the first ad makes 21 rows, giving a bound of 3. j=0 inserts at 10 (22
                    // rows), j=1 inserts at 18 (23 rows), and j=2 gives 26, past the end, so it is
                    // skipped. The ads end up at 2, 10 and 18, one every eight rows.
                    for (int j = 0; j < rows.size()/7; j++ ) {
                        int posData =  (j + 1) *8 +2;
                        if (posData < rows.size())
                        rows.add(posData, adRow);
                    }
                }
            } catch (MalformedURLException e) {
                // After a URL or network failure the task still returns normally, and
                // onPostExecute appends whatever rows were gathered, possibly none.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void res) {
            super.onPostExecute(res);
            // This runs on the main thread after doInBackground has finished gathering the rows.
            shown.addAll(rows);
            // notifyDataSetChanged redraws every row rather than only the appended range.
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            // The home layout is shown again even when no rows arrived.
            relativeHome.setVisibility(View.VISIBLE);
        }

    }

    // open move users
    public void MoveUser() {
        // The dialog cannot be dismissed by back or an outside tap, so the install text is the
        // only way out, and it also finishes this activity.
        final Dialog mDialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
        View mView = getLayoutInflater().inflate(R.layout.mju_popup, null);
        mDialog.setContentView(mView);
        mDialog.setCancelable(false);

        // get value view
        ImageView img = mView.findViewById(R.id.ic_icon);
        // Picasso loads the remote icon asynchronously and falls back to the launcher icon if the
        // load fails.
        Picasso.get().load(ApiRes.popup_icon).error(R.mipmap.ic_launcher).into(img);
        TextView title = mView.findViewById(R.id.txttitle);
        title.setText(ApiRes.popup_title);
        TextView desc = mView.findViewById(R.id.textdesc);
        desc.setText(ApiRes.popup_desc);
        TextView openapps = mView.findViewById(R.id.text_innstal);

        openapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApp(ActivityMain.this);
                mDialog.dismiss();
                finish();
            }
        });
        mDialog.show();
    }

    /**
     * Opens the listing for ApiRes.link_move. It uses an activity from the store package named in
     * the check if one resolves the market link, and otherwise falls back to the web listing URL
     * in whatever handles it.
     */
    public static void openApp(Context context) {
        boolean storeAppFound = false;

        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ApiRes.link_move));
        PackageManager packManager = context.getPackageManager();
        List<ResolveInfo> packageArray = packManager.queryIntentActivities(myIntent, 0);

        for (ResolveInfo ri : packageArray) {
            // Only the first matching activity is used; the break ends the search.
            if (ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                storeAppFound = true;
                ComponentName comp = new ComponentName(ri.activityInfo.applicationInfo.packageName,
                        ri.activityInfo.name);
                // NEW_TASK lets this start from any Context passed in, including one that is not
                // an Activity.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.setComponent(comp);
                context.startActivity(myIntent);
                break;
            }
        }

        // Reached when no activity from that package handled the market link, including when
        // nothing resolved it at all.
        if (!storeAppFound) {
            Intent goStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ApiRes.link_move));
            context.startActivity(goStore);
        }
    }
    // end moveapp

    // exit apps
    public void ExitApps() {
        // Cancelable, so back or a tap outside closes only the dialog and leaves the screen open.
        final Dialog mDialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
        View mView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        mDialog.setContentView(mView);
        mDialog.setCancelable(true);
        Button ok = mView.findViewById(R.id.ok);
        Button later = mView.findViewById(R.id.later);
        Button cancel = mView.findViewById(R.id.cancel);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the market listing for this app's own package name.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
                mDialog.dismiss();
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity and then ends the process with System.exit.
                finish();
                System.exit(0);
                mDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

}
