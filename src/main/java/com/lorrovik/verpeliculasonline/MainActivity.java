/*
 * Entry screen: it starts at most one ad network SDK, shows a native ad and sends the user on to
 * UsernameActivity. The network is chosen through AdNetworkHelper checks in a fixed order (AdMob,
 * Facebook, Amazon, Appodeal, AppLovin, Vungle, IronSource, MoPub, Tapdaq), so only the first
 * active one is set up, with keys read from the ADS_PREFS shared preferences. The Tapdaq branch
 * works the mediation manager by hand: it checks status and credentials, checks connectivity,
 * wires the lifecycle observer and ad loader, then runs ConfigLoader on a shared executor. The
 * interstitial callbacks dismiss the loading dialog and start UsernameActivity whether the ad is
 * dismissed or fails.
 */
package com.lorrovik.verpeliculasonline;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.device.ads.AdRegistration;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.smaato.sdk.SdkBase;
import com.tapdaq.sdk.TDLifecycleObserver;
import com.vungle.warren.Vungle;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdMobInitListener;
import app.ads.AdNetworkHelper;
import app.ads.AppLovinInitListener;
import app.ads.InterstitialAdListener2;
import app.ads.MoPubInitListener;
import app.ads.TapdaqInitListener;
import app.ads.VungleInitListener;
import app.rating.LoadingDialog;
import app.rating.RatingDialog;
import app.screen.MainButtonClickListener;
import app.guide.screen.MainRatingListener;
import e.i.e.z0;
import mediation.core.SdkStatus;
import mediation.core.ConsentState;
import mediation.core.MediationManager;
import mediation.core.MediationSettings;
import mediation.network.AdapterFactory;
import mediation.core.model.AdConfig2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity implements InterstitialAdListener2 {

    /**
     * Created in onCreate; the ad callbacks dismiss it, so it has to exist before any of them
     * fires.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button checkButton = findViewById(R.id.check_button);
        LinearLayout banner = findViewById(R.id.banner_container);

        loadingDialog = new LoadingDialog(this);
        // Each else is reached only when every earlier check is false. For example, if both AdMob
        // and Vungle are active, only AdMob is set up.
        if (AdNetworkHelper.isAdmobActive(this)) {
            Log.d("AdsUtils", "initializing AdMob ...");
            Log.d("AdsUtils", "AdMob initialized.");
            MobileAds.initialize(this, AdMobInitListener.INSTANCE);
        } else {
            if (AdNetworkHelper.isFacebookActive(this)) {
                Log.d("AdsUtils", "initializing FB ...");
                // Facebook is only initialized when the FB_STATE flag in ADS_PREFS is true; it
                // defaults to false.
                if (getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getBoolean("FB_STATE", false))
                    AudienceNetworkAds.initialize(this);
            } else {
                if (AdNetworkHelper.isAmazonActive(this)) {
                    Log.d("AdsUtils", "initializing Amazon ...");
                    // With no AMAZON_KEY stored, the app key becomes an empty string rather than
                    // null.
                    AdRegistration.setAppKey(getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("AMAZON_KEY", ""));
                    AdRegistration.enableTesting(false);
                    AdRegistration.enableLogging(false);
                } else {
                    if (AdNetworkHelper.isAppodealActive(this)) {
                        Log.d("AdsUtils", "initializing Appodeal ...");
                        Appodeal.setTesting(false);
                        Appodeal.setAutoCache(512, false);
                        Appodeal.setAutoCache(4, false);
                        Appodeal.setAutoCache(3, true);
                        // As with the other keys, a missing APPODEAL_KEY falls back to an empty
                        // string.
                        String APP_KEY = getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("APPODEAL_KEY", "");
                        Appodeal.initialize(this, APP_KEY, 519, true);
                    } else {
                        if (AdNetworkHelper.isApplovinActive(this)) {
                            Log.d("AdsUtils", "initializing Applovin ...");
                            // The mediation provider is set on the SDK instance before
                            // initializeSdk, so the setting is in place for this initialisation.
                            AppLovinSdk.getInstance(this).setMediationProvider("max");
                            AppLovinSdk.initializeSdk(this, AppLovinInitListener.INSTANCE);
                        } else {
                            if (AdNetworkHelper.isVungleActive(this)) {
                                Log.d("AdsUtils", "initializing Vungle ...");
                                String vungleId = getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("VUNGLE_KEY", "");
                                Vungle.init(vungleId, getApplicationContext(), new VungleInitListener());
                            } else {
                                if (AdNetworkHelper.isIronSourceActive(this)) {
                                    Log.d("AdsUtils", "initializing IronSrc ...");
                                    String mAppKey = getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("IRONSRC_APP_KEY", "");
                                    z0.c_2.a.q(this, mAppKey, false, null, null);
                                } else {
                                    if (AdNetworkHelper.isMopubActive(this)) {
                                        Log.d("AdsUtils", "initializing MoPub ...");
                                        // MoPub's SdkConfiguration needs an ad unit id, so the
                                        // stored banner id is used for it; if MOPUB_BANNER_ID is
                                        // absent this is an empty string.
                                        String adUnitId = getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("MOPUB_BANNER_ID", "");
                                        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnitId)
                                                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                                                .withLegitimateInterestAllowed(false)
                                                .build();
                                        MoPub.initializeSdk(this, sdkConfiguration, MoPubInitListener.INSTANCE);
                                    } else {
                                        if (AdNetworkHelper.isTapdaqActive(this)) {
                                            Log.d("AdsUtils", "initializing Tapdaq ...");
                                            // The shared config has its consent fields set before
                                            // it is attached to the manager further down, so the
                                            // consent values are in place when mediation starts.
                                            MediationSettings tapdaqConfig = MediationManager.getInstance().getConfig();
                                            tapdaqConfig.consentStatus = tapdaqConfig.gdprStatus = ConsentState.TRUE;
                                            tapdaqConfig.coppaStatus = ConsentState.FALSE;
                                            MediationManager tapdaq = MediationManager.getInstance();

                                            String appID = getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("TAPDAQ_APP_ID", "");
                                            String clientKey = getSharedPreferences("ADS_PREFS", MODE_PRIVATE).getString("TAPDAQ_CLIENT_KEY", "");
                                            TapdaqInitListener tapdaqInitListener = new TapdaqInitListener();
                                            SdkStatus success = SdkStatus.SUCCESS;
                                            SdkStatus waiting = SdkStatus.WAITING;

                                            // A new start happens only from a status other than
                                            // WAITING or SUCCESS. After SUCCESS, the freshly made
                                            // listener is just told that initialisation is done.
                                            if (tapdaq.getStatus() != waiting && tapdaq.getStatus() != success) {
                                                // Needs an appID that DebuggerUtils.isValid accepts
                                                // and a clientKey that is neither null nor empty;
                                                // otherwise the else branch logs which credential
                                                // check failed.
                                                if (mediation.core.util.DebuggerUtils.isValid(appID) && clientKey != null && !clientKey.isEmpty()) {
                                                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
                                                    // treated as online when no connectivity service is available
                                                    int connected;
                                                    // Example: the service is present but there is no
                                                    // active network, so connected is 0 and the
                                                    // "Internet unavailable" log runs. If the service is
                                                    // absent, connected is 1.
                                                    if (connectivityManager != null) {
                                                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                                            connected = 0;
                                                        } else {
                                                            connected = 1;
                                                        }
                                                    } else {
                                                        connected = 1;
                                                    }
                                                    if (connected != 0) {
                                                        // The prepared config is attached before any loader
                                                        // or adapter work below can read it.
                                                        tapdaq.config = tapdaqConfig;
                                                        // The observer and adLoader are created only when
                                                        // null, so later runs reuse the first instances.
                                                        if (TDLifecycleObserver.instance == null) {
                                                            TDLifecycleObserver.instance = new TDLifecycleObserver();
                                                        }
                                                        // Observes the process lifecycle rather than this
                                                        // activity's, so the observer follows the app as a
                                                        // whole.
                                                        ProcessLifecycleOwner.get().getLifecycle().addObserver(TDLifecycleObserver.instance);
                                                        if (SdkBase.Mediation.adLoader == null) {
                                                            // The AdapterManager takes tapdaqInitListener, so
                                                            // only the listener from the run that first creates
                                                            // adLoader is wired into it.
                                                            SdkBase.Mediation.adLoader = new mediation.network.AdLoader2(new mediation.core.cache.AdCache(this), new mediation.network.AdapterManager(tapdaqInitListener));
                                                        }
                                                        mediation.network.AdapterManager initManager = SdkBase.Mediation.adLoader.adapterManager;
                                                        // adapters with a mismatching version are reported as failed
                                                        for (int i = 0; i < SdkBase.Mediation.NETWORKS.length; i++) {
                                                            AdConfig2 adapter = AdapterFactory.createAdapter(SdkBase.Mediation.networkName(i));
                                                            if (adapter != null) {
                                                                // requireNonNull throws NullPointerException here if
                                                                // getAdLoader returns null.
                                                                Objects.requireNonNull(SdkBase.Mediation.getAdLoader());
                                                                adapter.setStatus(null, mediation.core.model.AdapterStatus.FAILED, new mediation.core.model.AdError2(301, "Adapter version mismatch"));
                                                                String.format(Locale.ENGLISH,
                                                                        "Adapter Incorrect Version. Tapdaq SDK is %s %s Adapter is %s", "7.8.3", adapter.getName(),
                                                                        "");
                                                            }
                                                        }
                                                        // networkIdsByType is keyed by network index.
                                                        // Indices without an entry are skipped, and a list
                                                        // whose adapter findAdapter cannot find is not
                                                        // attached anywhere.
                                                        for (int i = 0; i < SdkBase.Mediation.NETWORKS.length; i++) {
                                                            List<String> testDevices;
                                                            if (tapdaqConfig.networkIdsByType.containsKey(i)) {
                                                                testDevices = tapdaqConfig.networkIdsByType.get(i);
                                                            } else {
                                                                testDevices = null;
                                                            }
                                                            if (testDevices != null) {
                                                                AdConfig2 adapter = SdkBase.Mediation.getAdLoader().findAdapter(i);
                                                                if (adapter != null) {
                                                                    adapter.testDevices = testDevices;
                                                                } else {
                                                                    String.format(Locale.ENGLISH, "Adapter not found %s - cannot add test devices",
                                                                            SdkBase.Mediation.networkName(i));
                                                                }
                                                            }
                                                        }
                                                        // The adapter manager is marked WAITING before
                                                        // ConfigLoader is queued with the credentials.
                                                        initManager.status = waiting;
                                                        // Each initialisation gets its own random session
                                                        // id.
                                                        SdkBase.Mediation.sessionId = UUID.randomUUID().toString();
                                                        mediation.core.threading.ThreadHelper executorHolder = mediation.core.threading.ThreadHelper.getInstance();
                                                        mediation.network.ConfigLoader initTask = new mediation.network.ConfigLoader(initManager, this, appID, clientKey);
                                                        // The executor is a shared single-thread scheduled
                                                        // pool created on first use, so ConfigLoader runs
                                                        // off the main thread, after any task already queued
                                                        // there.
                                                        if (executorHolder.executor == null) {
                                                            executorHolder.executor = Executors.newScheduledThreadPool(1);
                                                        }
                                                        executorHolder.executor.execute(initTask);
                                                    } else {
                                                        new HashMap<>();
                                                        Log.d("AdsUtils", "Tapdaq failed to Initialise: " + "Internet unavailable");
                                                    }
                                                } else {
                                                    // The appID check comes first; both credential
                                                    // failures log the same message.
                                                    if (!mediation.core.util.DebuggerUtils.isValid(appID)) {
                                                        new HashMap<>();
                                                        Log.d("AdsUtils", "Tapdaq failed to Initialise: " + "Invalid Credentials, appid or clientkey missing");
                                                    } else if (clientKey == null || clientKey.isEmpty()) {
                                                        new HashMap<>();
                                                        Log.d("AdsUtils", "Tapdaq failed to Initialise: " + "Invalid Credentials, appid or clientkey missing");
                                                    } else {
                                                        new HashMap<>();
                                                        Log.d("AdsUtils", "Tapdaq failed to Initialise: " + "Tapdaq not initialised");
                                                    }
                                                }
                                            } else if (tapdaq.getStatus() == success) {
                                                tapdaqInitListener.notifyInitialised();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs whichever branch was taken, even when no network is active.
        AdNetworkHelper.showNativeAd(this, banner);
        checkButton.setOnClickListener(new MainButtonClickListener(this));
    }


    @Override
    public void onAdLoaded() {
        // Only closes the dialog; moving on waits for onAdDismissed.
        loadingDialog.dialog.dismiss();
    }

    @Override
    public void onAdFailed() {
        // A failed ad never calls onAdDismissed, so the next screen is started here.
        loadingDialog.dialog.dismiss();
        startActivity(new Intent(this, UsernameActivity.class));
    }

    @Override
    public void onAdDismissed() {
        startActivity(new Intent(this, UsernameActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it shows the rating dialog and MainRatingListener handles the
        // outcome.
        new RatingDialog(this, new MainRatingListener(this)).show();
    }
}
