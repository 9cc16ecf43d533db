// Stand-in for the OneSignal 4 SDK (not served here with its dependencies): it takes the calls and
// sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    /**
     * Ignored; OneSignal uses it to register the device for push.
     */
    public static void setAppId(String appId) {
    }
}
