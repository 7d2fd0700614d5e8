/*
 * Debug screen for native ads, with three buttons that load, show and destroy a native ad inside a
 * NativeAdView2 added to the layout's native_container. With an ad unit set, loading goes through
 * the base class's loadAd and showing takes ads from the base class's items. Without one, loading
 * runs a mediated request whose results arrive in logCallback, and showing takes them from there.
 * Ad type 4 is used both for the requests and for the match when showing, so the two paths must
 * agree on it.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.smaato.sdk.SdkBase;

import mediation.core.MediationManager;
import mediation.core.ads.Ad2;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.network.AdapterInfo;
import mediation.network.AdapterOptions;
import mediation.core.util.DebuggerUtils;
import ad.mediation.core.view.NativeAdView2;

public class NativeFragment extends BannerDebugFragment {

    public NativeAdView2 nativeView;

    public NativeFragment() {
    }

    public NativeFragment(AdConfig2 adUnit) {
        super(adUnit);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // inflate with a root attaches the layout to the new FrameLayout and returns that
        // FrameLayout, so v is the wrapper and the lookups below search its children.
        View v = inflater.inflate(
                DebuggerUtils.getResourceId(getContext(), "layout", "debugger_native_fragment"),
                new FrameLayout(getActivity()));

        // Load Native
        v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "load_native_btn"))
                .setOnClickListener(new LoadClickListener());

        // Show Native
        v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "show_native_btn"))
                .setOnClickListener(new ShowClickListener());

        // Destroy Native
        v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "destroy_native_btn"))
                .setOnClickListener(new DestroyClickListener());

        // Created in code and added to the container, so show and destroy always act on this one
        // view.
        nativeView = new NativeAdView2(getActivity());
        ((RelativeLayout) v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "native_container")))
                .addView(nativeView);

        return v;
    }

    /**
     * Load button listener
     */
    public class LoadClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (adUnit != null) {
                // Type 4 matches the ad.type check in ShowClickListener, so ads loaded here are
                // the ones show picks.
                loadAd(4);
            } else {
                AdapterOptions options = new AdapterOptions();
                MediationManager manager = MediationManager.getInstance();
                FragmentActivity activity = getActivity();
                String testTag = getTestTag();
                BannerCallback callback = logCallback;

                // Only mediate if initialised
                if (manager.isInitialised()) {
                    // The test tag is mapped to a placement tag before the request; results go to
                    // logCallback, which ShowClickListener reads when no ad unit is set.
                    String placementTag = SdkBase.Mediation.placementTag(testTag);
                    SdkBase.Mediation
                            .getAdLoader()
                            .requestAd(activity,
                                    4,
                                    placementTag,
                                    options,
                                    callback);

                } else {
                    // Without initialisation no request is made; the failure is reported to the
                    // callback with code 10 instead.
                    SdkBase.Mediation.notifyLoadFailed(callback, new AdError2(10, "Tapdaq not initialised"));
                }
            }
        }
    }

    /**
     * Show button listener
     */
    public class ShowClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (adUnit != null) {
                // Takes the first type 4 item whose callback already holds at least one ad, shows
                // that ad's info and drops the item. The loop stops right after removing, so it
                // never goes on over the list it has just changed.
                for (Ad2 ad : items) {
                    // The cast runs for every item, not only type 4 ones, so each item's callback
                    // must be a BannerCallback.
                    BannerCallback callback = (BannerCallback) ad.callback;
                    if (ad.type == 4 && callback.ads.size() > 0) {
                        AdapterInfo adapterInfo = callback.ads.get(0);
                        nativeView.show(adapterInfo);
                        items.remove(ad);
                        break;
                    }
                }
            } else if (logCallback != null && logCallback.ads.size() > 0) {
                // The oldest loaded ad is shown and then removed, so each press uses up one ad:
                // with two ads loaded, two presses show both and a third does nothing.
                AdapterInfo adapterInfo = logCallback.ads.get(0);
                nativeView.show(adapterInfo);
                logCallback.ads.remove(0);
            }
        }
    }

    /**
     * Destroy button listener
     */
    public class DestroyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clears only what the view shows; ads still queued in the callbacks stay available to
            // the next show.
            nativeView.destroy();
        }
    }

}
