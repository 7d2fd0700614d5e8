/*
 * Receives IronSource banner events; a load failure writes error.a_4 into a debug line, and a
 * successful load does nothing.
 */
package app.ads;

import android.util.Log;

import e.i.e.v2.c_2;
import e.i.e.y2.BannerListener;

/**
 * Banner listener that only logs load failures.
 */
public final class IronSourceBannerListener implements BannerListener {
    @Override
    public void onLoaded() {
    }

    @Override
    public void onLoadFailed(c_2 error) {
        Log.d("AdsUtils", "IronSrc Banner failed to load: " + error.a_4);
    }
}
