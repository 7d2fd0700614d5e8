package com.tapdaq.sdk.debug;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.smaato.sdk.SdkBase;

import java.util.Collections;
import java.util.List;

import mediation.core.BannerInstance;
import mediation.core.listeners.AdCallback;
import mediation.core.model.AdConfig2;
import mediation.core.model.BannerSize;
import mediation.network.WaterfallLoader;
import mediation.network.WaterfallResultHandler;

/**
 * The debugger's banner view: loads mediated like any banner, or through one adapter only.
 */
public class TDBannerAdViewDebugger extends BannerInstance {

    public TDBannerAdViewDebugger(Context context) {
        super(context);
    }

    public TDBannerAdViewDebugger(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads a banner (ad type 0) from the waterfall of the one adapter given.
     */
    public void loadAdFromAdapter(Activity activity, String placement, BannerSize size, AdConfig2 adUnit, AdCallback listener) {
        // Unlike loadAd, this skips the start-up check, so the load reaches the waterfall loader
        // even before initialisation. The size is still recorded first.
        this.size = size;
        state = State.LOADING;
        // The loader and the result handler share one immutable list, so both see the same single
        // adapter.
        List<AdConfig2> adapters = Collections.singletonList(adUnit);
        new WaterfallLoader().loadWaterfall(activity, SdkBase.Mediation.placementTag(placement), 0, adapters,
                new WaterfallResultHandler(SdkBase.Mediation.getAdLoader(), listener, size, false, adapters, activity));
    }
}
