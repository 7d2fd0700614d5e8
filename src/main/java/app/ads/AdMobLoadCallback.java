/*
 * Handles the result of an AdMob interstitial load. A failure is forwarded to the
 * InterstitialAdListener2 callback. A success shows the ad at once on the activity held as
 * context, then attaches a full-screen listener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final InterstitialAdListener2 callback;

    public AdMobLoadCallback(Context context, InterstitialAdListener2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onAdFailed();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The context given to the constructor must be an Activity; any other Context makes this
        // cast throw ClassCastException.
        interstitialAd.show((Activity) context);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenListener(this));
    }
}
