package mediation.core.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Screen metrics and the activity check of the mediation layer.
 */
public class DisplayUtil {

    public static float getDensity(Context context) {
        // Pixels per dip; e.g. 2.0 turns 320 dips into 640 pixels.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        // In pixels, not dips.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isActivityValid(Activity activity) {
        // False for a null, finishing or destroyed activity.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Called for an activity that failed the check; there is nothing to prepare but the log line.
     */
    public static void prepareActivity(Activity activity) {
        Log.w("DisplayUtil", "Activity is missing or finishing: " + activity);
    }
}
