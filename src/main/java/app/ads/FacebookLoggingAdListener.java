/*
 * Logs Facebook ad errors, with their message, at debug level and ignores load, click and
 * impression events; it behaves the same as FacebookAdListener.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookLoggingAdListener implements AdListener{
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("AdsUtils", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
