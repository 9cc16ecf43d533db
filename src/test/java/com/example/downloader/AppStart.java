/*
 * Boots the app the way the system would and reports what the home screen shows. It resolves the
 * launcher activity from the package manager rather than naming it, and builds it through the full
 * lifecycle. It waits for Support's background tasks before and after. It then prints one line per
 * home row and saves the laid-out window as home.png.
 */
package com.example.downloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the backend stand-in, then the app in its host the way Android starts it,
 * MyApps from the manifest, then the launcher activity. Prints the home list and saves a
 * screenshot. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void server() throws Exception {
        Support.startServer();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Support.awaitTasks();
        // Picasso gets its context from this provider. It is registered by hand under the
        // authority Picasso declares, the package name plus ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives create, start, resume and visible, so the list is laid out and its
        // holders exist when read below.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Support.awaitTasks();

        RecyclerView list = home.findViewById(R.id.recViewMusic);
        System.out.println("\n" + home.getTitle() + ": " + list.getAdapter().getItemCount() + " rows");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows without a title_online view are ad rows; they print their index and whether
            // they are shown.
            if (row.findViewById(R.id.title_online) == null) {
                System.out.println(i + "  [ad row, " + (row.getVisibility() == View.VISIBLE ? "shown" : "hidden") + "]");
            } else {
                System.out.println(i + "  " + text(row, R.id.title_online) + " | " + text(row, R.id.title_artist) + " | " + text(row, R.id.title_duration));
            }
        }

        View screen = home.getWindow().getDecorView();
        // An exact 720 by 1280 measure and layout gives the window a fixed size to draw at. NATIVE
        // graphics mode makes the canvas draw real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The folder comes from the test.screenshot.dir system property and is created when
        // missing. PNG output ignores the quality value 100.
        File png = new File(System.getProperty("test.screenshot.dir"), "home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
