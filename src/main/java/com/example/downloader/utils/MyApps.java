/*
 * Sets up the OneSignal push SDK when the app process starts. If the network check passes, it
 * starts two background tasks that download JSON settings into static fields of ApiRes and into
 * the static strict flag. offlineMode records which branch ran. Both tasks read the whole response
 * into a string, parse it, and on a parse or I/O error only print the stack trace, so any fields
 * not yet assigned keep their previous values. Nothing waits for the tasks to finish; the
 * three-second sleep only gives them a head start before the first screen reads the fields.
 */
package com.example.downloader.utils;

import android.app.Application;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.example.downloader.Iteams.ApiRes;
import com.example.downloader.R;
import com.onesignal.OneSignal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApps extends Application {

    /**
     * strict is written only by DataFetch and stays at its default false if that task never parses
     * a response; offlineMode is true when no network was found at startup.
     */
    public static boolean strict, offlineMode;

    @Override
    public void onCreate() {
        super.onCreate();
        // Log output goes to logcat at verbose level, and no log messages are shown as on-screen
        // alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        // With false, the device stays subscribed even when the user turns notifications off.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(false);
        OneSignal.setAppId(getResources().getString(R.string.onesignal_id));

        if (new NetworkInst(getApplicationContext()).isNetworkAvailable()) {
            // Both tasks use AsyncTask.execute, which runs tasks one at a time on the default
            // serial executor, so DataFetch starts only after LoadData returns.
            new LoadData().execute();
            new DataFetch().execute();
            // This sleep blocks the main thread, delaying startup by three seconds whether or not
            // the downloads have finished.
            SystemClock.sleep(3000);
            offlineMode = false;
        } else {
            offlineMode = true;
            Toast.makeText(getApplicationContext(), "No Internet Connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inner class that downloads the app's remote configuration and copies each value into a
     * static field of ApiRes.
     */
    private class LoadData extends AsyncTask<Void, Void, Void> {
        String data = "";

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The request URL is built by joining the base from ApiRes.getDetail() with the
                // static key and pname values, with no separators added.
                URL url = new URL(new ApiRes().getDetail() + ApiRes.key + ApiRes.pname);
                HttpsURLConnection httpURLConnection = (HttpsURLConnection) url.openConnection();

                // Caching is turned off so each launch reads the current configuration rather than
                // a stored copy.
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setDefaultUseCaches(false);
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String line = "";
                // The loop also appends the null that readLine returns at end of stream, so data
                // holds the lines joined without newlines, followed by the text "null".
                while (line != null) {
                    line = bufferedReader.readLine();
                    data = data + line;
                }
                JSONObject JO = null;
                try {
                    JO = new JSONObject(data);
                    // The body repeats once for each key in the object and reassigns the same
                    // fields each time; an object with 3 keys sets them 3 times, and an empty
                    // object sets nothing.
                    for (int i = 0; i < JO.length(); i++) {
                        // getString and getInt throw if a key is missing, which ends parsing with
                        // some fields already assigned and cekApi left unchanged.
                        String availability = JO.getString("availability"),
                                link_moveStore = JO.getString("link_move"),
                                adsMain = JO.getString("ads_home");
                        ApiRes.app_status = availability;
                        ApiRes.link_move = link_moveStore;
                        ApiRes.ads_home = adsMain;
                        ApiRes.popup_status = JO.getString("popup_status");
                        ApiRes.popup_title = JO.getString("popup_title");
                        ApiRes.popup_desc = JO.getString("popup_desc");
                        ApiRes.popup_icon = JO.getString("popup_icon");
                        ApiRes.popup_package = JO.getString("popup_package");
                        ApiRes.sc_key = JO.getString("sc_key");
                        ApiRes.adClick = JO.getInt("adShow");
                        ApiRes.lc_key = JO.getString("license_key");
                        ApiRes.pChecker = JO.getBoolean("pChecker");
                        // ads_home picks the network: "ad", "fb", "mo" and "aplvn" each fill the
                        // banner, interstitial and native ids from their own keys, "tap" fills the
                        // Tapdaq fields instead, and any other value leaves the ids as they were.
                        if (ApiRes.ads_home.equals("ad")) {
                            ApiRes.id_banner_home = JO.getString("ad_banner");
                            ApiRes.id_inter_home = JO.getString("ad_inter");
                            ApiRes.id_native_home = JO.getString("ad_native");
                        } else if (ApiRes.ads_home.equals("fb")) {
                            ApiRes.id_banner_home = JO.getString("fb_banner");
                            ApiRes.id_inter_home = JO.getString("fb_inter");
                            ApiRes.id_native_home = JO.getString("fb_nativeLarge");
                        } else if (ApiRes.ads_home.equals("mo")) {
                            ApiRes.id_banner_home = JO.getString("mo_banner");
                            ApiRes.id_inter_home = JO.getString("mo_inter");
                            ApiRes.id_native_home = JO.getString("mo_native");
                        } else if (ApiRes.ads_home.equals("tap")){
                            ApiRes.tapdaq_app_id = JO.getString("tapdaq_app_id");
                            ApiRes.tapdaq_client_key = JO.getString("tapdaq_client_key");
                            ApiRes.tapdaq_placement_tag = JO.getString("tapdaq_placement_tag");
                        } else if (ApiRes.ads_home.equals("aplvn")) {
                            ApiRes.id_banner_home = JO.getString("applovin_banner");
                            ApiRes.id_inter_home = JO.getString("applovin_inter");
                            ApiRes.id_native_home = JO.getString("applovin_native");
                        }
                        // cekApi becomes true only after every read in the iteration has
                        // succeeded.
                        ApiRes.cekApi = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reader and connection are closed only on the success path; an IOException
                // thrown earlier skips both.
                bufferedReader.close();
                httpURLConnection.disconnect();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

        }
    }

    /**
     * Static nested task that asks a fixed endpoint for a state string and derives the outer
     * class's static strict flag from it.
     */
    private static class DataFetch extends AsyncTask<Void, Void, Void> {
        String data = "";

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL("https://geo.example/geodata.php");
                HttpsURLConnection httpURLConnection = (HttpsURLConnection) url.openConnection();
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String line = "";
                while (line != null) {
                    line = bufferedReader.readLine();
                    data = data + line;
                }
                bufferedReader.close();
                httpURLConnection.disconnect();
                // The whole raw response is written to logcat at error level.
                Log.e("Data : ", data);
                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject(data);
                    // Expects a body of the form {"data":{"check":...}}; if either key is missing,
                    // the task throws, catches the exception and leaves strict unchanged.
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    ApiRes.g_state = jsonObjectData.getString("check");
                    // For example, "block" makes strict false, while any other value, such as
                    // "ok", makes it true.
                    if (ApiRes.g_state.equals("block")) {
                        strict = false ;
                    } else {
                        strict = true ;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

        }
    }
}
