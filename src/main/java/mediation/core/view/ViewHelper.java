package mediation.core.view;

import android.app.Activity;

/**
 * Helper for the views of an ad being shown in an activity; the loader makes one per shown ad and
 * reads nothing from it.
 */
public class ViewHelper {

    /**
     * The activity is not kept, and the constructor does nothing.
     */
    public ViewHelper(Activity activity) {
    }
}
