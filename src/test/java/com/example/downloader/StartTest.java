/*
 * Tests MyApps.onCreate as the app start. Online, it copies the backend's remote settings into
 * static fields of ApiRes and MyApps and turns the check answer into MyApps.strict. Offline, it
 * sets offlineMode and shows a toast.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.downloader.Iteams.ApiRes;
import com.example.downloader.utils.MyApps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    @Test
    public void onlineStartCopiesTheRemoteConfigAndGeoCheck() throws Exception {
        // The pairs override keys in settings.properties. id_inter_home, adClick and cekApi are
        // not among the overrides, but their asserted values must still appear after this start.
        Support.startApp("ads_home", "mo", "availability", "live", "check", "allow");
        assertFalse(MyApps.offlineMode);
        assertTrue(MyApps.strict);
        assertEquals("mo", ApiRes.ads_home);
        assertEquals("mo-inter", ApiRes.id_inter_home);
        assertEquals("live", ApiRes.app_status);
        assertEquals(3, ApiRes.adClick);
        assertTrue(ApiRes.cekApi);

        // Each startApp rebuilds the settings from the file, so only check differs here. With
        // block, strict is cleared and the state is stored in g_state.
        Support.startApp("check", "block");
        assertFalse(MyApps.strict);
        assertEquals("block", ApiRes.g_state);
    }

    @Test
    public void offlineStartSaysSo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, onCreate is called directly instead of through startApp.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((MyApps) app).onCreate();
        assertTrue(MyApps.offlineMode);
        assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
    }
}
