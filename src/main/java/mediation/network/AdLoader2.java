/*
 * Loads and shows ads for one AdapterManager. A load goes from loadAd to requestAd, which takes
 * the adapters available now, wraps the caller's callback in a WaterfallResultHandler and passes
 * both to the WaterfallLoader request. Ready ads sit in the synchronized loadedAds list.
 * findLoadedAds filters it by type and placement, showForPlacement picks the first match, and
 * showAd removes that ad before notifying its callback on the UI thread. Lookups iterate over
 * copies of loadedAds and of the static adapter map, so concurrent changes do not break the loops.
 */
package mediation.network;

import android.app.Activity;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import mediation.core.ads.Ad2;
import mediation.core.ads.VideoAd;
import mediation.core.cache.AdCache;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.listeners.AdCallback;
import mediation.core.data.waterfall.WaterfallEntry;
import mediation.core.view.ViewHelper;
import mediation.core.threading.ThreadHelper;

public class AdLoader2 {

    public final AdapterManager adapterManager;
    public WaterfallLoader waterfallLoader;
    public AdCache adCache;

    /**
     * Wrapped in Collections.synchronizedList by the constructor, so single add and remove calls
     * are thread-safe; iterating still needs a copy or a lock.
     */
    public List<Ad2> loadedAds;

    public AdLoader2(AdCache adCache, AdapterManager adapterManager) {
        this.waterfallLoader = new WaterfallLoader();
        this.loadedAds = Collections.synchronizedList(new ArrayList<Ad2>());
        this.adapterManager = adapterManager;
        this.adCache = adCache;
    }

    /**
     * Placement matching ignores case, so "Home" and "home" select the same ads. Ads without a
     * config are skipped. When an activity is given, an ad also needs its id among its config's
     * adUnits; a null activity skips that check.
     */
    public final List<Ad2> findLoadedAds(Activity activity, int type, String placement) {
        List<Ad2> ads = new ArrayList<>();
        for (Ad2 ad : new ArrayList<>(loadedAds)) {
            if (ad.type == type && ad.placement.equalsIgnoreCase(placement)) {
                AdConfig2 adConfig = ad.config;
                if (adConfig != null) {
                    if (activity == null) {
                        ads.add(ad);
                    } else if (adConfig.adUnits.containsKey(ad.id)) {
                        ads.add(ad);
                    }
                }
            }
        }
        return ads;
    }

    /**
     * Returns the first adapter whose networkType equals network, in HashMap iteration order, or
     * null when none matches.
     */
    public AdConfig2 findAdapter(int network) {
        Objects.requireNonNull(adapterManager);
        for (AdConfig2 adConfig : new ArrayList<>(AdapterManager.adapters.values())) {
            if (adConfig.networkType == network) {
                return adConfig;
            }
        }
        return null;
    }

    public boolean hasLoadedAd(Activity activity, int type, String placement) {
        List<Ad2> ads = findLoadedAds(activity, type, placement);
        return (ads.size() > 0);
    }

    public void loadAd(Activity activity, int type, String placement, AdCallback callback) {
        requestAd(activity, type, placement, null, callback);
    }

    /**
     * testData reaches the result handler as extraData; showAfterLoad is always false on this
     * path.
     */
    public void requestAd(final Activity activity, int type, String placement, final Object testData, AdCallback callback) {
        List<AdConfig2> configs = adapterManager.getEligibleAdapters(activity, type);

        final WaterfallLoader.WaterfallCallback listener = new WaterfallResultHandler(
                this, callback, testData, false, configs, activity);
        waterfallLoader.loadWaterfall(activity, placement, type, configs, listener);
    }

    public void showForPlacement(Activity activity, int type, String placement, String tag, AdCallback callback) {
        List<Ad2> ads = findLoadedAds(activity, type, placement);
        Ad2 ad = null;

        // Only the first matching ad is used; its waterfall entries must not be null.
        if (ads.size() > 0) {
            for (Ad2 loadedAd : ads) {
                ad = loadedAd;
                new ViewHelper(activity);
                if (ad.entries != null) {
                    for (WaterfallEntry entry : ad.entries) {
                        Objects.requireNonNull(entry);
                    }
                }
                break;
            }

            // The callback is attached before showAd so that the runnable on the UI thread reports
            // to this caller.
            if (ad != null) {
                ad.callback = callback;
                if (((ad instanceof VideoAd)) && tag != null) {
                    VideoAd videoAd = (VideoAd) ad;
                }
                showAd(activity, ad);
                return;
            }

            final Ad2 finalAd = ads.get(0);
            if (finalAd != null) {
                new ViewHelper(activity);
                if (finalAd.entries != null) {
                    for (WaterfallEntry entry : finalAd.entries) {
                        Objects.requireNonNull(entry);
                    }
                }
                SdkBase.Mediation.notifyShowFailed(callback, null);
                return;
            }
        }

        // Reached when no loaded ad matches the type and placement, with error 200.
        SdkBase.Mediation.notifyShowFailed(callback, new AdError2(200, "No ad has been loaded for placement"));
    }

    /**
     * Removes the ad from the loaded ads and notifies its callback on the UI thread.
     */
    public void showAd(final Activity activity, final Ad2 ad) {
        if (ad != null) {
            AdConfig2 config = ad.config;
            // Removed before the show runs, so a second showForPlacement call cannot pick the same
            // ad.
            loadedAds.remove(ad);

            if (config != null) {
                String.format("Show %s for: %s", SdkBase.Mediation.adTypeName(ad.type), config.getName());

                ThreadHelper.getInstance().runOnUiThread(activity, new Runnable() {
                    @Override
                    public void run() {
                        Objects.requireNonNull(config);
                        AdCallback callback = ad.callback;
                        if (callback != null) {
                            try {
                                callback.onShow();
                            } catch (Exception e) {
                                // Errors thrown by the callback are ignored
                            }
                        }

                        // Types 1, 2 and 3 are the only ones accepted; any other type reports
                        // error 210 after onShow has already been called.
                        if (ad.type != 1 && ad.type != 2 && ad.type != 3) {
                            SdkBase.Mediation.notifyShowFailed(ad.callback, new AdError2(210, "Unable to show unknown ad type"));
                        }
                    }
                });

            } else {
                // An ad without a config is still removed from the list but reported with error
                // 200, the same as when no ad is loaded.
                SdkBase.Mediation.notifyShowFailed(ad.callback, new AdError2(200, "No ad has been loaded for placement"));
            }
        }
    }
}
