/*
 * Shared listener for Google Mobile Ads start-up. It keeps no state, and completion is ignored.
 * The single INSTANCE can be passed wherever a completion listener is needed.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public static final AdMobInitListener INSTANCE;

    static {
        INSTANCE = new AdMobInitListener();
    }

    public AdMobInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
