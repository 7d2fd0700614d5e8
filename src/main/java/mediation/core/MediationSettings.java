package mediation.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds consent states, user and app key settings; every consent state starts as UNKNOWN.
 */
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
     * Requires a validated key that is also non-null and non-empty; an empty key never counts as
     * configured.
     */
    public boolean isConfigured() {
        return keyValid && appKey != null && !appKey.isEmpty();
    }
}
