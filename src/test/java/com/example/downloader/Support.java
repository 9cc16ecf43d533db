/*
 * The wait helpers rely on AsyncTask.SERIAL_EXECUTOR running tasks one at a time in queue order.
 * startApp changes the backend's settings only for one MyApps.onCreate and the tasks it queues,
 * through the stub.settings system property.
 */
package com.example.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import backend.BackendServer;

import com.example.downloader.utils.MyApps;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.File;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/** What the tests share: the stand-in backend on this machine, its settings, and waiting for tasks. */
final class Support {

    static void startServer() throws Exception {
        BackendServer.start(443);
    }

    /** Waits for the AsyncTasks queued so far, then runs what they posted to the main thread. */
    static void awaitTasks() throws Exception {
        awaitBackground();
        // idleFor runs the main-thread messages that are due within the next 50 ms, including
        // short delayed ones, not only those ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits for the AsyncTasks queued so far, leaving what they posted to the main thread queued. */
    static void awaitBackground() throws Exception {
        // A no-op task queued behind all earlier tasks on the serial executor finishes only after
        // them. get gives up with TimeoutException after 20 seconds instead of hanging.
        FutureTask<Void> last = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(last);
        last.get(20, TimeUnit.SECONDS);
    }

    /** Points the backend at settings.properties with these keys changed, then starts MyApps again. */
    static void startApp(String... keyValues) throws Exception {
        Properties settings = new Properties();
        settings.load(new FileReader(new File(System.getProperty("stub.dir"), "settings.properties")));
        // The arguments alternate between key and value. An odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            settings.setProperty(keyValues[i], keyValues[i + 1]);
        }
        File file = File.createTempFile("settings", ".properties");
        settings.store(new FileWriter(file), null);
        // The property stays set through onCreate and the task wait, then is cleared so that later
        // starts read the default file.
        System.setProperty("stub.settings", file.getPath());
        ((MyApps) RuntimeEnvironment.getApplication()).onCreate();
        awaitTasks();
        System.clearProperty("stub.settings");
    }
}
