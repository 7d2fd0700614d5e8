package mediation.core;

import android.widget.PopupWindow;

/**
 * Hides a banner window; the banner stays loaded and can be shown again.
 */
public class HideBannerRunnable implements Runnable {

    public final PopupWindow window;

    public HideBannerRunnable(PopupWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        // Both maps keep the window, so a ShowBannerRunnable can show it again.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
