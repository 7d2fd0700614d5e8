/*
 * Holds the mediation runtime configuration: consent states, app key, user id, flags and per-type
 * network id lists. The no-argument constructor sets every consent state to UNKNOWN and creates
 * empty maps. The Context constructor starts from those defaults and then overrides the five
 * consent fields from the PREFS preferences written by MediationManager.saveSettings. isConfigured
 * accepts the app key only when it is flagged valid and non-empty.
 */
package mediation.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediationSettings {
    public ConsentState gdprStatus;
    public ConsentState ccpaStatus;
    public ConsentState coppaStatus;
    public String userId;
    public ConsentState usPrivacyStatus;
    public ConsentState consentStatus;
    public boolean debugMode;
    public String appKey;
    public boolean keyValid;
    public Map<String, Object> extras;
    public Map<Integer, List<String>> networkIdsByType;

    public boolean initialised = false;

    public String contentRating = "";
    public boolean autoReload;
    public boolean forwardUserId;
    public boolean muted;

    public MediationSettings(){
        gdprStatus = ConsentState.UNKNOWN;
        ccpaStatus = ConsentState.UNKNOWN;
        coppaStatus = ConsentState.UNKNOWN;
        userId = null;
        usPrivacyStatus = ConsentState.UNKNOWN;
        consentStatus = ConsentState.UNKNOWN;
        debugMode = false;
        appKey = null;
        keyValid = false;
        extras = new HashMap<>();
        networkIdsByType = new HashMap<>();
    }

    /**
     * Reads back the privacy choices that MediationManager.saveSettings kept.
     */
    public MediationSettings(Context context) {
        this();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Each stored name falls back to the current default; valueOf throws
        // IllegalArgumentException if a stored string names no ConsentState constant.
        gdprStatus = ConsentState.valueOf(prefs.getString("gdprStatus", gdprStatus.name()));
        consentStatus = ConsentState.valueOf(prefs.getString("consentStatus", consentStatus.name()));
        coppaStatus = ConsentState.valueOf(prefs.getString("coppaStatus", coppaStatus.name()));
        ccpaStatus = ConsentState.valueOf(prefs.getString("ccpaStatus", ccpaStatus.name()));
        usPrivacyStatus = ConsentState.valueOf(prefs.getString("usPrivacyStatus", usPrivacyStatus.name()));
    }

    public static final String PREFS = "ADS_PREFS";

    public boolean isForwardUserId() {
        return forwardUserId;
    }

    public boolean isConfigured() {
        // Example: keyValid true with appKey "" gives false, and so does a non-empty key with
        // keyValid false.
        return keyValid && appKey != null && !appKey.isEmpty();
    }
}
