package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Slot for an AdMob native ad; each layout that gets native ads places one, hidden, as native_view.
 */
public class TemplateView extends FrameLayout {
    public NativeTemplateStyle styles;
    public NativeAd nativeAd;

    /**
     * The (Context, AttributeSet) constructor is what layout inflation calls, so this view can be
     * declared in XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad; no views are bound or redrawn here.
        this.nativeAd = nativeAd;
    }
}
