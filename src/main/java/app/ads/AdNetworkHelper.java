/*
 * Picks one of several ad SDKs and starts a banner, interstitial or larger "native" slot from it,
 * based on on/off flags and unit IDs stored in the private "ADS_PREFS" preferences file. Each
 * is...Active method reads one boolean flag that defaults to false. showBannerAd,
 * showInterstitialAd and showNativeAd each test those flags in a fixed priority order and act only
 * on the first network that is on. Banner and native views go into the caller's LinearLayout,
 * while interstitial outcomes reach the caller through an InterstitialAdListener2 wrapped in a
 * per-network listener. A persisted banner counter makes the Facebook native slot alternate
 * between two formats across calls.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.vungle.warren.Vungle;
import com.yandex.mobile.ads.banner.BannerAdView;

import e.h.a.a.f.h.a;
import e.i.e.i1;
import e.i.e.r1;
import e.i.e.v0;
import e.i.e.z0;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class has no fields, so all shared state lives in the "ADS_PREFS"
 * preferences file, which whatever writes the flags and IDs must fill before these methods are
 * useful.
 */
public class AdNetworkHelper {
    /**
     * Every reader here casts the Context to Activity before opening preferences, so passing an
     * application or service Context throws ClassCastException; a key that was never written reads
     * as false, meaning that network counts as off.
     */
    public static boolean isFacebookActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("FB_STATE", false);
    }

    public static boolean isAdmobActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("ADMOB_STATE", false);
    }

    public static boolean isAppodealActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("APPODEAL_STATE", false);
    }

    public static boolean isIronSourceActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("IRONSRC_STATE", false);
    }

    public static boolean isAmazonActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("AMAZON_STATE", false);
    }

    public static boolean isVungleActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("VUNGLE_STATE", false);
    }

    public static boolean isYandexActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("YANDEX_STATE", false);
    }

    public static boolean isApplovinActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("APPLOVIN_STATE", false);
    }

    public static boolean isMopubActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("MOPUB_STATE", false);
    }

    public static boolean isTapdaqActive(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getBoolean("TAPDAQ_STATE", false);
    }

    /**
     * Returns -1 when the counter has never been written, so the first increment stores 0 rather
     * than 1.
     */
    public static int getBannerCounter(Activity activity) {
        return activity.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getInt("BANNER_COUNTER", -1);
    }

    /**
     * Yields an empty string when no ID is stored; it is read both when the Vungle interstitial is
     * loaded and again when it is played.
     */
    public static String getVungleInterstitialId(Context context) {
        return ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("VUNGLE_INTERSTITIAL_ID", "");
    }

    /**
     * A read-modify-write of the counter: from the -1 default it goes to 0, then 1, 2 and so on.
     * apply() updates the in-memory preferences at once and writes to disk later, so a
     * getBannerCounter call right after already sees the new value.
     */
    public static void incrementBannerCounter(Activity activity) {
        int bannerCounter = getBannerCounter(activity) + 1;
        SharedPreferences.Editor editor = activity.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).edit();
        editor.putInt("BANNER_COUNTER", bannerCounter);
        editor.apply();
    }

    /**
     * Adds a standard-height banner from the first enabled network to linearLayout. AdMob wins
     * whenever its flag is set; otherwise the chain tries Facebook, Amazon, Appodeal, AppLovin,
     * Vungle, Yandex, IronSource, MoPub and Tapdaq in that order, and if none is on nothing is
     * added. The method takes no callback, so banner load results never reach the caller.
     */
    public static void showBannerAd(Context context, LinearLayout linearLayout) {
        if (!isAdmobActive(context)) {
            if (isFacebookActive(context)) {
                // Only this Facebook branch forces the container visible; the other banner
                // branches leave its visibility as the caller set it.
                linearLayout.setVisibility(View.VISIBLE);
                String fbBannerId = ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("FB_BANNER_ID", "");
                Log.d("AdsUtils", "Ads: fbBannerId -> " + fbBannerId);
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                linearLayout.addView(adView);
                // The view is attached to the layout before loadAd is called, and the load result
                // goes only to FacebookLoggingAdListener.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookLoggingAdListener()).build());
            } else if (isAmazonActive(context)) {
                AdLayout adLayout = new AdLayout(context, com.amazon.device.ads.AdSize.SIZE_320x50);
                adLayout.setListener(new AmazonBannerListener());
                linearLayout.addView(adLayout);
                // Amazon test mode is switched off on every call, just before this banner is
                // loaded.
                AdRegistration.enableTesting(false);
                adLayout.loadAd();
            } else if (isAppodealActive(context)) {
                Appodeal.setAutoCache(4, true);
                // The Appodeal banner view is placed in the layout before show is called, and the
                // banner callbacks are registered only after show.
                linearLayout.addView(Appodeal.getBannerView((Activity) context));
                Appodeal.show((Activity) context, 64);
                Appodeal.setBannerCallbacks(new AppodealBannerListener());
            } else if (isApplovinActive(context)) {
                MaxAdView maxAdView = new MaxAdView(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("APPLOVIN_BANNER_ID", ""), (Activity) context);
                // Height comes from AppLovin's adaptive banner size for this activity, converted
                // from dp to pixels, and width fills the parent; for example, an adaptive height
                // of 50 dp on a screen with density 2 gives 100 px.
                int bannerHeightPx = AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight());
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeightPx));
                // Asks AppLovin for an adaptive banner, which matches the adaptive height set in
                // the layout params above.
                maxAdView.setExtraParameter("adaptive_banner", "true");
                maxAdView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                linearLayout.addView(maxAdView);
                maxAdView.loadAd();
                maxAdView.setListener(new AppLovinBannerListener());
            } else if (isVungleActive(context)) {
                // The Vungle banner is not built here: a VungleBannerLoader holding the same
                // context and container is posted to the main looper and runs after 2000 ms, so
                // nothing is added to the layout during this call.
                new Handler(Looper.getMainLooper()).postDelayed(new VungleBannerLoader(context, linearLayout), 2000L);
            } else if (isYandexActive(context)) {
                BannerAdView bannerAdView = new BannerAdView(context);
                bannerAdView.setBlockId(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("YANDEX_BANNER_ID", ""));
                bannerAdView.setAdSize(com.yandex.mobile.ads.banner.AdSize.BANNER_320x50);
                linearLayout.addView(bannerAdView);
                bannerAdView.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                bannerAdView.setBannerAdEventListener(new YandexBannerAdListener());
            } else if (isIronSourceActive(context)) {
                v0 banner = a.i0((Activity) context, e.i.e.b0.e);
                // Index 0 puts the IronSource view ahead of any views already in the container,
                // with full width and wrapped height.
                linearLayout.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                z0.c_2.a.v(banner, "");
                banner.setBannerListener(new IronSourceBannerListener());
            } else if (isMopubActive(context)) {
                MoPubView moPubView = new MoPubView(context);
                // As with IronSource, the MoPub view goes in at index 0 before its unit ID and
                // size are set.
                linearLayout.addView(moPubView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                moPubView.setAdUnitId(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("MOPUB_BANNER_ID", ""));
                MoPubView.MoPubAdSize moPubAdSize = MoPubView.MoPubAdSize.HEIGHT_50;
                moPubView.setAdSize(moPubAdSize);
                moPubView.loadAd(moPubAdSize);
                moPubView.loadAd();
                moPubView.setBannerAdListener(new MoPubBannerListener());
            } else if (isTapdaqActive(context)) {
                mediation.core.BannerInstance bannerView = new mediation.core.BannerInstance(context);
                linearLayout.addView(bannerView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                // Unlike the other banner branches, the Tapdaq listener is handed straight to
                // loadAd instead of being set on the view afterwards.
                bannerView.loadAd((Activity) context, "default", mediation.core.config.AdSizes.STANDARD, new TapdaqBannerListener());
            }
        } else if (isAdmobActive(context)) {
            // The stored AdMob unit ID is logged under the "AdsUtils" tag, then used for a fixed
            // BANNER size and an empty request.
            String adMobBannerId = ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("ADMOB_BANNER_ID", "");
            Log.d("AdsUtils", "Ads: AdMobBannerId ->  " + adMobBannerId);
            BaseAdView adView = new AdView(context);
            adView.setAdUnitId(adMobBannerId);
            adView.setAdSize(AdSize.BANNER);
            linearLayout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("AdsUtils", "showGoogleBannerAd: AdMob is not active.");
        }
    }

    /**
     * Starts an interstitial from the first enabled network, in the order AdMob, Facebook, Amazon,
     * Appodeal, AppLovin, Vungle, Yandex, IronSource, MoPub, Tapdaq, and returns before any ad is
     * shown. callback is wrapped in a per-network listener; for Vungle and Appodeal, the adapters
     * shown map load, failure and close events onto it. If no flag is set, callback is never
     * invoked.
     */
    public static void showInterstitialAd(Context context, InterstitialAdListener2 callback) {
        if (isAdmobActive(context)) {
            // AdMob's static load sends its result to AdMobLoadCallback, which is given both
            // context and callback.
            InterstitialAd.load(context, ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("ADMOB_INTERSTITIAL_ID", ""), new AdRequest.Builder().build(), new AdMobLoadCallback(context, callback));
        } else if (isFacebookActive(context)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("FB_INTERSTITIAL_ID", ""));
            // The Facebook listener receives both callback and the InterstitialAd instance it
            // listens to.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(callback, interstitialAd)).build());
        } else if (isAmazonActive(context)) {
            // The Amazon app key is set from preferences on every call, before the interstitial
            // object is created.
            AdRegistration.setAppKey(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("AMAZON_KEY", ""));
            com.amazon.device.ads.InterstitialAd interstitialAd = new com.amazon.device.ads.InterstitialAd(context);
            interstitialAd.loadAd();
            interstitialAd.setListener(new AmazonInterstitialListener(callback, interstitialAd));
        } else if (isAppodealActive(context)) {
            // Appodeal is asked to show directly with no separate load step here; its callbacks
            // are registered afterwards and map its events onto callback.
            Appodeal.show((Activity) context, 3);
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(callback));
        } else if (isApplovinActive(context)) {
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("APPLOVIN_INTERSTITIAL_ID", ""), (Activity) context);
            maxInterstitialAd.loadAd();
            maxInterstitialAd.setListener(new AppLovinInterstitialListener(maxInterstitialAd, callback));
        } else if (isVungleActive(context)) {
            // Vungle loads by the stored placement ID; VungleInterstitialCallback plays the ad
            // from its f callback when the SDK reports the placement as playable.
            Vungle.loadAd(getVungleInterstitialId(context), new VungleInterstitialCallback(context, callback));
        } else if (isYandexActive(context)) {
            com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(context);
            interstitialAd.setBlockId(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("YANDEX_INTERSTITIAL_ID", ""));
            com.yandex.mobile.ads.common.AdRequest adRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
            // Here the listener is attached before loadAd, whereas the AppLovin and MoPub branches
            // attach theirs after starting the load.
            interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(interstitialAd, callback));
            interstitialAd.loadAd(adRequest);
        } else if (isIronSourceActive(context)) {
            // Load an IronSource interstitial
            z0 ironSourceObject = z0.c_2.a;
            // The IronSource load is spelled out inline as a series of checks. Each failing check
            // logs its message, passes an error built from that text and "Interstitial" to
            // e.i.e.p.a().d, and ends the attempt; only when every check passes is a load call
            // made.
            ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "loadInterstitial()", 1);
            try {
                // The checks run in this order: the y flag, then the A flag, then the state
                // returned by i1.d().c().
                if (ironSourceObject.y) {
                    ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead", 3);
                    e.i.e.p.a().d(a.Y("Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead", "Interstitial"));
                } else if (!ironSourceObject.A) {
                    ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "init() must be called before loadInterstitial()", 3);
                    e.i.e.p.a().d(a.Y("init() must be called before loadInterstitial()", "Interstitial"));
                } else {
                    // INIT_FAILED is reported at once. For INIT_IN_PROGRESS, M is set to true
                    // unless i1.d().g() returns true, in which case the init-failed error is
                    // reported instead. Any other state falls through to the configuration check.
                    i1.b initState = i1.d().c();
                    if (initState == i1.b.INIT_FAILED) {
                        ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "init() had failed", 3);
                        e.i.e.p.a().d(a.Y("init() had failed", "Interstitial"));
                    } else if (initState == i1.b.INIT_IN_PROGRESS) {
                        if (i1.d().g()) {
                            ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "init() had failed", 3);
                            e.i.e.p.a().d(a.Y("init() had failed", "Interstitial"));
                        } else {
                            ironSourceObject.M = true;
                        }
                    } else {
                        e.i.e.b3.l configurations = ironSourceObject.l;
                        // A null anywhere along l.c.b is treated as missing interstitial
                        // configuration; the logged text and the forwarded error text differ.
                        if (configurations == null || configurations.c == null || configurations.c.b == null) {
                            ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "No interstitial configurations found", 3);
                            e.i.e.p.a().d(a.Y("the server response does not contain interstitial data", "Interstitial"));
                        } else if (!ironSourceObject.L) {
                            ironSourceObject.d.l();
                        } else {
                            r1 interstitialManager = ironSourceObject.H;
                            if (interstitialManager == null) {
                                ironSourceObject.M = true;
                            } else {
                                interstitialManager.i();
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                // Any Throwable from the checks or the load is logged with the
                // "loadInterstitial()" label and forwarded as an error with code 510 and the
                // throwable's message.
                ironSourceObject.g_4.c(e.i.e.v2.d_2.a.API, "loadInterstitial()", throwable);
                e.i.e.p.a().d(new e.i.e.v2.c_2(510, throwable.getMessage()));
            }
            // Register the interstitial listener
            IronSourceInterstitialListener ironSourceInterstitialListener = new IronSourceInterstitialListener(callback);
            // The same listener object is stored in three places: h.a_4, the a_4 field of i0.b
            // (under that object's lock, after i0.b() is called), and the c field of p.a(). This
            // registration happens after the load attempt above, not before it.
            ironSourceObject.g_4.b(e.i.e.v2.d_2.a.API, "setInterstitialListener(ISListener)", 1);
            ironSourceObject.h.a_4 = ironSourceInterstitialListener;
            e.i.e.i0.b();
            e.i.e.i0 listenerHolder = e.i.e.i0.b;
            synchronized (listenerHolder) {
                listenerHolder.a_4 = ironSourceInterstitialListener;
            }
            e.i.e.p.a().c = ironSourceInterstitialListener;
        } else if (isMopubActive(context)) {
            MoPubInterstitial moPubInterstitial = new MoPubInterstitial((Activity) context, ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("MOPUB_INTERSTITIAL_ID", ""));
            moPubInterstitial.load();
            // The MoPub listener gets both the interstitial and callback, and is attached after
            // load() has been called.
            moPubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener(moPubInterstitial, callback));
        } else if (isTapdaqActive(context)) {
            // Tapdaq goes straight to showAd with null as its second argument; the listener is
            // given both callback and context.
            mediation.core.MediationManager.getInstance().showAd((Activity) context, null, new TapdaqInterstitialListener(callback, context));
        }
    }

    /**
     * Fills linearLayout with a larger ad from the first enabled network. The formats are an AdMob
     * native ad, a Facebook native ad or 250-high rectangle, and 300x250, 300x300 or 250-high
     * units from the others. AdMob returns early; the rest form an else-if chain in the order
     * Facebook, Amazon, Appodeal, AppLovin, Vungle, Yandex, IronSource, MoPub, Tapdaq.
     */
    public static void showNativeAd(Context context, LinearLayout linearLayout) {
        if (isAdmobActive(context)) {
            // AdMobNativeListener receives the container along with the loaded native ad; nothing
            // is added to the layout in this call.
            new AdLoader.Builder(context, ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("ADMOB_NATIVE_ID", "")).forNativeAd(new AdMobNativeListener(linearLayout)).build().loadAd(new AdRequest.Builder().build());
            Log.d("AdsUtils", "showing AdMob Native.");
            return;
        }
        if (isFacebookActive(context)) {
            Activity activity = (Activity) context;
            // Alternate between a native ad and a rectangle banner
            if (getBannerCounter(activity) % 2 == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                String fbNativeId = activity.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("FB_NATIVE_ID", "");
                Log.d("AdsUtils", "Ads: fbNativeId -> " + fbNativeId);
                NativeAd nativeAd = new NativeAd(context, fbNativeId);
                // FacebookNativeListener is given the context, the NativeAd and the container, and
                // media caching is set to ALL for this load.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(context, nativeAd, linearLayout)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
                // The counter is advanced as soon as the load is requested, not on success, so a
                // failed load still moves the alternation on.
                incrementBannerCounter(activity);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                String fbRectangleBannerId = activity.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("FB_RECT_BANNER_ID", "");
                Log.d("AdsUtils", "Ads: fbRectangleBannerId -> " + fbRectangleBannerId);
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, fbRectangleBannerId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                linearLayout.addView(adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookAdListener()).build());
                incrementBannerCounter(activity);
            }
            // Logs the counter after the increment, which is the value the next call will test.
            Log.d("AdsUtils", "showing FB Native: " + getBannerCounter(activity));
        } else if (isAmazonActive(context)) {
            AdLayout adLayout = new AdLayout(context, com.amazon.device.ads.AdSize.SIZE_300x250);
            adLayout.setListener(new AmazonNativeListener());
            linearLayout.addView(adLayout);
            AdTargetingOptions adTargetingOptions = new AdTargetingOptions();
            AdRegistration.enableTesting(false);
            // A 300x250 Amazon layout is loaded with a default, empty AdTargetingOptions.
            adLayout.loadAd(adTargetingOptions);
            Log.d("AdsUtils", "showing Amazon Native.");
        } else if (isAppodealActive(context)) {
            // The listener receives a one-element array wrapping an empty list, along with context
            // and container; Appodeal is asked to cache rather than show, and nothing is added to
            // the layout here.
            List[] nativeAdLists = {new ArrayList()};
            Appodeal.cache((Activity) context, 512);
            Appodeal.setNativeCallbacks(new AppodealNativeListener(nativeAdLists, context, linearLayout));
            Log.d("AdsUtils", "showing Appodeal Native.");
        } else if (isApplovinActive(context)) {
            MaxAdView maxAdView = new MaxAdView(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("APPLOVIN_MREC_ID", ""), MaxAdFormat.MREC, (Activity) context);
            // A fixed 300x250 dp MREC converted to pixels; on a screen with density 3 that is 900
            // by 750 px.
            int widthPx = AppLovinSdkUtils.dpToPx(context, 300);
            int heightPx = AppLovinSdkUtils.dpToPx(context, 250);
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
            maxAdView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            linearLayout.addView(maxAdView);
            maxAdView.loadAd();
            maxAdView.setListener(new AppLovinNativeListener());
            Log.d("AdsUtils", "showing Applovin Native.");
        } else if (isVungleActive(context)) {
            // The Vungle MREC is deferred by 3000 ms on the main looper through a
            // VungleInterstitialLoader, which is given the stored MREC placement ID, the container
            // and the context.
            new Handler(Looper.getMainLooper()).postDelayed(new VungleInterstitialLoader(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("VUNGLE_MREC_ID", ""), linearLayout, context), 3000L);
            Log.d("AdsUtils", "showing Vungle Native.");
        } else if (isYandexActive(context)) {
            BannerAdView bannerAdView = new BannerAdView(context);
            bannerAdView.setBlockId(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("YANDEX_BIG_BANNER_ID", ""));
            // Yandex uses a 300x300 size with the separate YANDEX_BIG_BANNER_ID block.
            bannerAdView.setAdSize(com.yandex.mobile.ads.banner.AdSize.BANNER_300x300);
            linearLayout.addView(bannerAdView);
            bannerAdView.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
            bannerAdView.setBannerAdEventListener(new YandexNativeAdListener());
            Log.d("AdsUtils", "showing Yandex Native.");
        } else if (isIronSourceActive(context)) {
            Activity activity = (Activity) context;
            v0 banner = a.i0(activity, e.i.e.b0.e);
            linearLayout.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            z0.c_2.a.v(banner, "");
            // Same IronSource setup as the banner path, but the listener here is also given the
            // activity and the container.
            banner.setBannerListener(new IronSourceNativeListener(activity, linearLayout));
            Log.d("AdsUtils", "showing IronSrc Native.");
        } else if (isMopubActive(context)) {
            MoPubView moPubView = new MoPubView(context);
            linearLayout.addView(moPubView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            moPubView.setAdUnitId(((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("MOPUB_RECTANGLE_ID", ""));
            MoPubView.MoPubAdSize moPubAdSize = MoPubView.MoPubAdSize.HEIGHT_250;
            // MoPub uses the HEIGHT_250 size with the separate MOPUB_RECTANGLE_ID unit.
            moPubView.setAdSize(moPubAdSize);
            moPubView.loadAd(moPubAdSize);
            moPubView.loadAd();
            moPubView.setBannerAdListener(new MoPubRectangleListener());
        } else if (isTapdaqActive(context)) {
            mediation.core.BannerInstance bannerView = new mediation.core.BannerInstance(context);
            linearLayout.addView(bannerView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Tapdaq uses the MEDIUM size here instead of STANDARD, and its listener is again
            // passed straight into loadAd.
            bannerView.loadAd((Activity) context, "default", mediation.core.config.AdSizes.MEDIUM, new TapdaqRectangleBannerListener());
        }
    }
}
