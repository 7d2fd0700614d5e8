// Stand-in for the Appodeal SDK's content-stream native view: a plain empty view.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, NativeAd nativeAd) {
        super(context);
    }
}
