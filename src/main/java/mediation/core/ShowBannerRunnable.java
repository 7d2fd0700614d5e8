/*
 * Places the popup window that BannerManager holds for a tag. It finds the banner by tag and then
 * that banner's window, and either moves a window already showing or shows it on the activity's
 * root view.
 */
package mediation.core;

import android.app.Activity;
import android.view.Gravity;
import android.widget.PopupWindow;

/**
 * Shows the banner window of a tag at x, y pixels on the activity's window.
 */
public class ShowBannerRunnable implements Runnable {

    public final String tag;
    public final Activity activity;
    public final int x;
    public final int y;

    public ShowBannerRunnable(String tag, Activity activity, int x, int y) {
        this.tag = tag;
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        PopupWindow window = BannerManager.popupWindows.get(BannerManager.banners.get(tag));
        // An unknown or destroyed tag finds no window, so nothing happens.
        if (window == null) {
            return;
        }
        if (window.isShowing()) {
            // Passing -1 as width and height keeps the current size, so only the position changes.
            window.update(x, y, -1, -1);
        } else {
            window.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.NO_GRAVITY, x, y);
        }
    }
}
