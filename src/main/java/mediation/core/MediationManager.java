/*
 * Lazily created singleton through which the app checks SDK state, loads ads and stores privacy
 * choices. Status is not kept here: getStatus asks SdkBase.Mediation for the current AdLoader2 and
 * reads its AdapterManager's status, so isInitialised, showAd and initAdapters all depend on a
 * loader set up elsewhere. Settings live in one MediationSettings object created on the first
 * getConfig call. saveSettings writes that object's five consent fields to shared preferences
 * under MediationSettings.PREFS.
 */
package mediation.core;

import android.app.Activity;
import android.content.Context;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.Objects;

import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.listeners.AdCallback;
import mediation.network.AdLoader2;
import mediation.network.AdapterManager;

public final class MediationManager {
    public static MediationManager instance;
    public MediationSettings config;

    /**
     * Synchronized so two threads calling at once cannot each create their own instance.
     */
    public static synchronized MediationManager getInstance() {
        if (instance == null) {
            instance = new MediationManager();
        }
        return instance;
    }

    public boolean isInitialised() {
        return getStatus() == SdkStatus.SUCCESS;
    }

    /**
     * On first call this creates default settings with every consent state UNKNOWN; it never reads
     * the stored values, which only the Context constructor of MediationSettings does.
     */
    public MediationSettings getConfig() {
        if (config == null) {
            config = new MediationSettings();
        }
        return config;
    }

    /**
     * Keeps the privacy choices in the app's preferences; new MediationSettings(context) reads
     * them back.
     */
    public void saveSettings(Context context) {
        MediationSettings settings = getConfig();
        // Keys must match the ones the MediationSettings(Context) constructor reads; apply updates
        // the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(MediationSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putString("gdprStatus", settings.gdprStatus.name())
                .putString("consentStatus", settings.consentStatus.name())
                .putString("coppaStatus", settings.coppaStatus.name())
                .putString("ccpaStatus", settings.ccpaStatus.name())
                .putString("usPrivacyStatus", settings.usPrivacyStatus.name())
                .apply();
    }

    public SdkStatus getStatus() {
        AdLoader2 loader = SdkBase.Mediation.getAdLoader();
        // DISABLED when there is no loader or the loader has no adapter manager, so callers see a
        // disabled SDK instead of a NullPointerException.
        return (loader == null) || loader.adapterManager == null ? SdkStatus.DISABLED : loader.adapterManager.status;
    }

    /**
     * Placement is passed through SdkBase.Mediation.placementTag before loading; without
     * initialisation the callback gets error 10 instead.
     */
    public void showAd(final Activity activity, final String placement, final AdCallback callback) {
        if (isInitialised()) {
            SdkBase.Mediation.getAdLoader().loadAd(activity, 1, SdkBase.Mediation.placementTag(placement), callback);
        } else {
            SdkBase.Mediation.notifyLoadFailed(callback, new AdError2(10, "Tapdaq not initialised"));
        }
    }

    public final void initAdapters(Context context) {
        // Iterates over a copy of the static adapter map so changes made to it elsewhere during
        // the loop cannot throw ConcurrentModificationException.
        if (isInitialised()) {
            Objects.requireNonNull(SdkBase.Mediation.getAdLoader().adapterManager);
            for (AdConfig2 ad : new ArrayList<>(AdapterManager.adapters.values())) {
                Objects.requireNonNull(ad);
            }
        }
    }
}
