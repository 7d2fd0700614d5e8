// Stand-in for OMID's ad session state publisher: keeps the last screen state pushed to the session.
package com.iab.omid.library.smaato.adsession;

public class AdSessionStatePublisher {
    private Boolean screenOn;

    public void a(boolean isScreenOn) {
        screenOn = isScreenOn;
    }

    /** The last pushed screen state, or null if none was pushed yet. */
    public Boolean getScreenOn() {
        return screenOn;
    }
}
