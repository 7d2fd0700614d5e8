/*
 * Adds an Appodeal native ad to a container as a content-stream view once native ads load. The
 * fetched list is kept in a slot shared with whoever built the listener. The other events only log
 * or do nothing.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.util.List;

public final class AppodealNativeListener implements NativeCallbacks {

    /**
     * Only index 0 is used; because the array is shared by reference, the list written there on
     * load is visible to whoever passed it in.
     */
    public final List[] nativeAdLists;

    public final Context context;

    public final LinearLayout container;

    public AppodealNativeListener(List[] nativeAdLists, Context context, LinearLayout container) {
        this.nativeAdLists = nativeAdLists;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onNativeLoaded() {
        // Asks for one ad; if the returned list is empty, get(0) on the next line throws
        // IndexOutOfBoundsException.
        nativeAdLists[0] = Appodeal.getNativeAds(1);
        NativeAd nativeAd = (NativeAd) nativeAdLists[0].get(0);
        NativeAdViewContentStream contentStreamAdView = new NativeAdViewContentStream(context, nativeAd);
        // Each load appends another view, and earlier views are not removed.
        container.addView(contentStreamAdView);
    }

    @Override
    public void onNativeFailedToLoad() {
        Log.d("AdsUtils", "onNativeFailedToLoad: ");
    }

    @Override
    public void onNativeShown(NativeAd nativeAd) {
        Log.d("AdsUtils", "onNativeShown: ");
    }

    @Override
    public void onNativeShowFailed(NativeAd nativeAd) {

    }

    @Override
    public void onNativeClicked(NativeAd nativeAd) {
        Log.d("AdsUtils", "Appodeal Native Clicked. ");
    }


    @Override
    public void onNativeExpired() {

    }
}
