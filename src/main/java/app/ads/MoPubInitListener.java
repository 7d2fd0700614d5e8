/*
 * Shared MoPub SDK initialization listener that keeps no state; its single INSTANCE only writes a
 * debug line when start-up finishes.
 */
package app.ads;

import android.util.Log;

import com.mopub.common.SdkInitializationListener;

public final class MoPubInitListener implements SdkInitializationListener {
    public static final MoPubInitListener INSTANCE;

    static {
        INSTANCE = new MoPubInitListener();
    }

    public MoPubInitListener() {
    }

    @Override
    public final void onInitializationFinished() {
        Log.d("AdsUtils", "MoPub initialized.");
    }
}
