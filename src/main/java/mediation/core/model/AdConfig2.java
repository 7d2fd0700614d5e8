package mediation.core.model;

import android.content.Context;

import com.smaato.sdk.SdkBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mediation.core.ads.Ad2;

/**
 * One network adapter: its network type, status, ad units, loaded ads and test devices.
 */
public class AdConfig2 {
    public final int networkType;
    /**
     * Starts DISABLED; only READY makes isEnabled and isAvailable true.
     */
    public AdapterStatus status = AdapterStatus.DISABLED;
    public AdError2 error;
    public Map<String, String> adUnits = new HashMap<>();
    public Map<String, Ad2> loadedAds = new HashMap<>();
    public List<String> testDevices;

    public AdConfig2(int networkType) {
        this.networkType = networkType;
    }

    public String getName() {
        return SdkBase.Mediation.networkName(networkType);
    }

    /**
     * The context is kept by adapters that need it; the base class only records status and error.
     */
    public void setStatus(Context context, AdapterStatus status, AdError2 error) {
        // Both are replaced together, so a null error clears an earlier one, and the info layout
        // then shows the status alone.
        this.status = status;
        this.error = error;
    }

    public boolean isEnabled(Context context) {
        return status == AdapterStatus.READY;
    }

    public boolean isAvailable(Context context) {
        return isEnabled(context);
    }
}
