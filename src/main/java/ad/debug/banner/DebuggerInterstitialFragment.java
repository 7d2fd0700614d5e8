/*
 * Debugger screen with load and show buttons for three ad kinds. onCreateView numbers them by the
 * buttons they are bound to: 1 for static, 2 for video and 3 for rewarded video. Each button gets
 * a LoadClickListener or ShowClickListener holding that number. When the fragment has an ad unit,
 * loading goes through the inherited loadAd and showing picks an ad from the inherited items list.
 * Without one, both go through the mediation loader by the test placement tag and report results
 * to logCallback. Either path first writes a line to the log.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.Locale;

import mediation.core.MediationManager;
import mediation.core.ads.Ad2;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.util.DebuggerUtils;

public class DebuggerInterstitialFragment extends BannerDebugFragment {

    /**
     * Load button handler for one ad kind. action is both the kind passed to the loader and the
     * key for its display name in the log.
     */
    public class LoadClickListener implements View.OnClickListener{
        public final int action;
        public LoadClickListener(int action){
            this.action = action;
        }
        @Override
        public void onClick(View v) {
            if(adUnit != null) {
                appendLog(String.format(Locale.ENGLISH, "Load %s with %s", SdkBase.Mediation.adTypeName(action), adUnit.getName()));
                loadAd(action);
            }else {
                appendLog("Load " + SdkBase.Mediation.adTypeName(action));
                // Without an ad unit, action 1 goes through MediationManager.showAd with no
                // initialisation check here, while actions 2 and 3 load by placement tag only
                // after that check; any other action only logs.
                switch (action) {
                    case 1:
                        MediationManager.getInstance().showAd(getActivity(), getTestTag(), logCallback);
                        break;
                    case 2:
                        // Video kinds need an initialised manager; otherwise error code 10 is
                        // reported to logCallback instead of loading.
                        if (MediationManager.getInstance().isInitialised()) {
                            String pid = SdkBase.Mediation.placementTag(getTestTag());
                            SdkBase.Mediation.getAdLoader().loadAd(getActivity(), 2, pid, logCallback);
                        } else {
                            SdkBase.Mediation.notifyLoadFailed(logCallback, new AdError2(10, "Adlantic not initialised"));
                        }
                        break;
                    case 3:
                        if (MediationManager.getInstance().isInitialised()) {
                            String pid = SdkBase.Mediation.placementTag(getTestTag());
                            SdkBase.Mediation.getAdLoader().loadAd(getActivity(), 3, pid, logCallback);
                        } else {
                            SdkBase.Mediation.notifyLoadFailed(logCallback, new AdError2(10, "Adlantic not initialised"));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Show button handler. success records whether an ad was shown or, without an ad unit, found
     * loaded, and it decides whether a failure is reported.
     */
    public class ShowClickListener implements View.OnClickListener{
        public final int action;
        public ShowClickListener(int action){
            this.action = action;
        }
        @Override
        public void onClick(View v) {
            boolean success = false;

            if(adUnit != null) {
                appendLog(String.format("Show %s with: %s", SdkBase.Mediation.adTypeName(action), adUnit.getName()));
                // Ads of this kind met before the first loaded one are collected here and dropped
                // after the loop. For example, with items [A not loaded, B loaded, C not loaded],
                // all of kind 1: A is dropped, B is shown and removed, and C stays for a later
                // click.
                ArrayList<Ad2> removeList = new ArrayList<Ad2>();
                for(Ad2 ad: items) {
                    if(ad.type == action) {
                        if(ad.config.loadedAds.containsKey(ad.id)) {
                            SdkBase.Mediation.getAdLoader().showAd(getActivity(), ad);
                            // Removing from items inside the for-each is followed at once by
                            // break, so the iterator is never advanced after the change.
                            items.remove(ad);
                            success = true;
                            break;
                        }
                        removeList.add(ad);
                    }
                }
                // If no ad of this kind was loaded, every ad of this kind has now been removed,
                // and the message goes to the top of the log adapter.
                items.removeAll(removeList);
                if(!success)
                    logAdapter.insert("No Ad loaded", 0);
            }else {
                appendLog("Show " + SdkBase.Mediation.adTypeName(action));
                switch (action) {
                    case 1: {
                        MediationManager manager = MediationManager.getInstance();
                        String pid = SdkBase.Mediation.placementTag(getTestTag());
                        // hasLoadedAd is asked only when the manager is initialised; otherwise
                        // success stays false and the failure with code 200 is reported.
                        if (manager.isInitialised()) {
                            // The check passes the placement id through
                            // SdkBase.Mediation.placementTag a second time, while the show call
                            // uses pid as it is.
                            success = SdkBase.Mediation.getAdLoader().hasLoadedAd(getActivity(), 1, SdkBase.Mediation.placementTag(pid));
                        }
                        if(success) {
                            SdkBase.Mediation.getAdLoader().showForPlacement(getActivity(), 1, pid, null, logCallback);
                        } else {
                            SdkBase.Mediation.notifyShowFailed(logCallback, new AdError2(200, "No ad has been loaded for placement"));
                        }
                        break;
                    }
                    case 2: {
                        MediationManager manager = MediationManager.getInstance();
                        String pid = SdkBase.Mediation.placementTag(getTestTag());
                        if (manager.isInitialised()) {
                            success = SdkBase.Mediation.getAdLoader().hasLoadedAd(getActivity(), 2, SdkBase.Mediation.placementTag(pid));
                        }
                        if(success) {
                            SdkBase.Mediation.getAdLoader().showForPlacement(getActivity(), 2, pid, null, logCallback);
                        } else {
                            SdkBase.Mediation.notifyShowFailed(logCallback, new AdError2(200, "No ad has been loaded for placement"));
                        }
                        break;
                    }
                    case 3: {
                        MediationManager manager = MediationManager.getInstance();
                        String pid = SdkBase.Mediation.placementTag(getTestTag());
                        if (manager.isInitialised()) {
                            success = SdkBase.Mediation.getAdLoader().hasLoadedAd(getActivity(), 3, SdkBase.Mediation.placementTag(pid));
                        }
                        if(success) {
                            SdkBase.Mediation.getAdLoader().showForPlacement(getActivity(), 3, pid, null, logCallback);
                        } else {
                            SdkBase.Mediation.notifyShowFailed(logCallback, new AdError2(200, "No ad has been loaded for placement"));
                        }
                        break;
                    }
                }
            }
        }
    }

    public DebuggerInterstitialFragment(){
    }

    /**
     * With an ad unit, both listeners take their per-unit branch, and onCreateView hides the three
     * sections.
     */
    public DebuggerInterstitialFragment(AdConfig2 adUnit){
        super(adUnit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the superclass is not used; this method returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout parent = new FrameLayout(getActivity());
        View v = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_interstitial_fragment"), parent);
        // The three sections are hidden when an ad unit is set and shown otherwise; their buttons
        // get listeners in both cases.
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "static_interstitial_layout")).setVisibility(adUnit != null ? View.GONE : View.VISIBLE);
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "load_static_btn")).setOnClickListener(new LoadClickListener(1));
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "show_static_btn")).setOnClickListener(new ShowClickListener(1));
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "video_interstitial_layout")).setVisibility(adUnit != null ? View.GONE : View.VISIBLE);
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "load_video_btn")).setOnClickListener(new LoadClickListener(2));
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "show_video_btn")).setOnClickListener(new ShowClickListener(2));
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "rewardedvideo_interstitial_layout")).setVisibility(adUnit != null ? View.GONE : View.VISIBLE);
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "load_rewardedvideo_btn")).setOnClickListener(new LoadClickListener(3));
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "show_rewardedvideo_btn")).setOnClickListener(new ShowClickListener(3));
        return v;
    }
}
