// Stand-in for the Vungle SDK's logger.
package com.vungle.warren;

import android.util.Log;

public class VungleLogger {

    public enum LoggerLevel {
        DEBUG
    }

    public static final String c = "VungleLogger";

    public static void b(LoggerLevel level, String type, String message) {
        Log.d(c, type + ": " + message);
    }
}
