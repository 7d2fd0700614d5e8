/*
 * Shared listener for AppLovin SDK start-up. It keeps no state, ignores the returned configuration
 * and only writes a debug log once initialization finishes.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListener INSTANCE;

    static {
        INSTANCE = new AppLovinInitListener();
    }

    public AppLovinInitListener() {
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Log.d("AdsUtils", "Applovin initialized successfully.");
    }
}
