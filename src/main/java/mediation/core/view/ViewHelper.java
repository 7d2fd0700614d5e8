package mediation.core.view;

import android.app.Activity;

/**
 * Helper for the views of an ad being shown in an activity.
 */
public class ViewHelper {
    public final Activity activity;

    public ViewHelper(Activity activity) {
        this.activity = activity;
    }
}
