// Stand-in for the OneSignal push SDK facade (obfuscated f3): keeps the context, app id and log levels.
package e.l;

import android.content.Context;

public class f3 {
    // Log level, and the level shown on screen.
    public static r g_4;
    public static r f;

    public static Context appContext;
    public static String appId;

    // Init with the context.
    public static void A(Context context) {
        appContext = context.getApplicationContext();
    }

    // Sets the app id.
    public static void P(String id) {
        appId = id;
    }

    public enum r {
        NONE,
        VERBOSE
    }
}
