package ad.debug.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mediation.core.listeners.AdCallback;
import mediation.core.model.AdError2;
import mediation.network.AdapterInfo;

/**
 * The debugger's ad callback: writes each event into the log, newest first, and keeps the loaded
 * native ads in ads.
 */
public class BannerCallback extends AdCallback {

    public final LogAdapter logAdapter;
    public List<AdapterInfo> ads = new ArrayList<>();

    public BannerCallback(LogAdapter logAdapter) {
        this.logAdapter = logAdapter;
    }

    /**
     * Inserts at position 0 so the newest event is on top; with no log adapter the event is
     * dropped.
     */
    public void log(String message) {
        if (logAdapter != null) {
            logAdapter.insert(message, 0);
        }
    }

    @Override
    public void onShow() {
        log("didDisplay");
    }

    @Override
    public void onLoadFailed(AdError2 error) {
        // Locale.ENGLISH keeps the format independent of the device's locale.
        log(String.format(Locale.ENGLISH, "didFailToLoad: %s", error));
    }

    @Override
    public void onShowFailed(AdError2 error) {
        log(String.format(Locale.ENGLISH, "didFailToDisplay: %s", error));
    }
}
