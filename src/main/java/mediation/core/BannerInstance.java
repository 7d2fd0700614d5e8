package mediation.core;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.SdkBase;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;
import mediation.core.model.BannerSize;

/**
 * A banner view that loads a mediated banner of a given size for a placement into itself.
 */
public class BannerInstance extends FrameLayout {
    public enum State { NONE, LOADING, LOADED, DESTROYED }

    /**
     * Stays NONE until the first accepted load. loadAd sets LOADING only after start-up, so a load
     * refused with error 10 leaves the state as it was.
     */
    public State state = State.NONE;
    public BannerSize size;
    public View adView;

    public BannerInstance(Context context) {
        super(context);
    }

    public BannerInstance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getAdView() {
        return adView;
    }

    public BannerSize getSize() {
        return size;
    }

    /**
     * Loads a banner (ad type 0) for the placement; before start-up the listener gets error 10.
     */
    public void loadAd(Activity activity, String placement, BannerSize size, AdCallback listener) {
        // The size is kept even when the load is refused, so getSize reports the requested size
        // either way.
        this.size = size;
        if (MediationManager.getInstance().isInitialised()) {
            state = State.LOADING;
            SdkBase.Mediation.getAdLoader().loadAd(activity, 0, SdkBase.Mediation.placementTag(placement), listener);
        } else {
            SdkBase.Mediation.notifyLoadFailed(listener, new AdError2(10, "Tapdaq not initialised"));
        }
    }

    /**
     * Removes the loaded banner.
     */
    public void destroy(Activity activity) {
        // The activity is not used here, and a later loadAd can reuse this view.
        removeAllViews();
        adView = null;
        state = State.DESTROYED;
    }
}
