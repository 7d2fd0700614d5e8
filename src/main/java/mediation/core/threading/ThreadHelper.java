package mediation.core.threading;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the mediation layer's background executor (created by its first user) and runs work on
 * the UI thread.
 */
public class ThreadHelper {
    public static ThreadHelper instance;
    /**
     * Null until a user creates it.
     */
    public ScheduledExecutorService executor;

    public static synchronized ThreadHelper getInstance() {
        if (instance == null) {
            instance = new ThreadHelper();
        }
        return instance;
    }

    public void runOnUiThread(Activity activity, Runnable runnable) {
        if (activity != null) {
            // Runs at once when already on the UI thread. Without an activity, the runnable is
            // always posted for later.
            activity.runOnUiThread(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
