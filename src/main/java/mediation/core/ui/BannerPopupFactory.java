package mediation.core.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Builds the popup window that holds a banner over the activity.
 */
public class BannerPopupFactory {

    public static PopupWindow createPopupWindow(Activity activity, View view, int width, int height) {
        // Width and height are in pixels, already scaled by the caller.
        return new PopupWindow(view, width, height);
    }
}
