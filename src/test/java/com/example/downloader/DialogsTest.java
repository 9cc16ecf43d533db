/*
 * Robolectric tests for the app's dialogs: the move-to-new-app dialog that the backend's
 * availability setting triggers, the exit dialog that back opens, and the consent status that the
 * home screen changes. Each test builds the home through HomeTest.home(). Each reads the dialog
 * through ShadowDialog.getLatestDialog(), so the dialog under test must be the last one created.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    /**
     * An id that is missing from the dialog's layout gives a null view, so getText throws
     * NullPointerException. A view that is not a TextView throws ClassCastException instead.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void moveSendsUsersToTheNewAppsStorePage() throws Exception {
        // startApp reruns MyApps.onCreate against settings with availability set to move, so the
        // home built next shows the move dialog.
        Support.startApp("availability", "move");
        ActivityMain home = HomeTest.home();
        Dialog move = ShadowDialog.getLatestDialog();
        assertEquals("Our new app is here", text(move, R.id.txttitle));
        assertEquals("Install the new version to keep listening.", text(move, R.id.textdesc));
        // Install starts a view of the new package's Play Store web page and finishes the home.
        // Both effects are checked: the intent through the application's queue of started
        // activities, and the finish through isFinishing.
        move.findViewById(R.id.text_innstal).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.newdownloader",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        // with the store app installed, the market link opens in it
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.newdownloader"));
        // Registering a resolver for the market: intent makes the package manager report an app
        // that handles it. openApp then targets that app's package, as the component assertion
        // shows, instead of the web page used above.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(market, store);
        ActivityMain.openApp(home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(market.getData(), opened.getData());
        assertEquals("com.android.vending", opened.getComponent().getPackageName());
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        ActivityMain home = HomeTest.home();
        // Back does not finish the home here. It shows the exit dialog, whose OK opens the app's
        // own store page through the market: scheme and dismisses the dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.ok).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(exit.isShowing());

        // A second back builds a fresh exit dialog, so getLatestDialog is read again. Cancel only
        // dismisses it and leaves the activity running.
        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void consentFormShowsWhileRequiredOnly() throws Exception {
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        // The status starts as REQUIRED. The first home must move it to OBTAINED, and a second
        // home must leave it there.
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.getConsentStatus());
        HomeTest.home();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
        HomeTest.home();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
    }
}
