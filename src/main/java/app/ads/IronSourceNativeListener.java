package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import e.i.e.v2.c_2;
import e.i.e.y2.BannerListener;

/**
 * Listener of the banner in the native slot: the container shows while it holds a loaded banner and
 * is hidden when the load fails; both changes run on the activity's UI thread.
 */
public final class IronSourceNativeListener implements BannerListener {
    public final Activity activity;
    public final LinearLayout container;

    public IronSourceNativeListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onLoaded() {
        // Visibility changes only on the UI thread, whichever thread calls the listener.
        activity.runOnUiThread(() -> container.setVisibility(View.VISIBLE));
    }

    @Override
    public void onLoadFailed(c_2 error) {
        Log.d("AdsUtils", "IronSrc Native failed to load: " + error.a_4);
        // A failed load hides the container and gives up its space, not just its content.
        activity.runOnUiThread(() -> container.setVisibility(View.GONE));
    }
}
