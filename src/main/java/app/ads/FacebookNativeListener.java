/*
 * Renders a Facebook native ad with the SDK's stock NativeAdView once it loads and appends it to
 * the container. Errors are logged and other events are ignored.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FacebookNativeListener implements NativeAdListener {
    public final Context context;

    public final NativeAd ad;
    public final LinearLayout container;

    public FacebookNativeListener(Context context, NativeAd nativeAd, LinearLayout container) {
        this.context = context;
        ad = nativeAd;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("AdsUtils", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // This renders the ad held in the field, not loadedAd, so the listener must be registered
        // on that same NativeAd.
        View nativeAdView = NativeAdView.render(this.context, this.ad);
        // The view spans the full width with a fixed height of 800 pixels, whatever the screen
        // density.
        container.addView(nativeAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
    }


    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
