/*
 * Requests a Vungle ad for the given placement with an MREC-sized config. It hands Vungle.loadAd a
 * VungleMrecAd, built from the placement, config, container and context, as the load callback.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class VungleInterstitialLoader implements Runnable {
    public final String placementId;

    public final LinearLayout container;

    public final Context context;

    public VungleInterstitialLoader(String placementId, LinearLayout container, Context context) {
        this.placementId = placementId;
        this.container = container;
        this.context = context;
    }

    @Override
    public final void run() {
        AdConfig bannerAdConfig = new AdConfig();
        bannerAdConfig.f(AdConfig.AdSize.VUNGLE_MREC);
        bannerAdConfig.g(true);
        // The config object reaches Vungle only inside VungleMrecAd, not as an argument to loadAd
        // itself.
        Vungle.loadAd(placementId, new VungleMrecAd(placementId, bannerAdConfig, container, context));
    }
}
