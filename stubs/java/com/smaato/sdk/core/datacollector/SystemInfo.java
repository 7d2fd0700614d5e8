// Stand-in for the Smaato SDK's system info, of which the code reads the user agent.
package com.smaato.sdk.core.datacollector;

public final class SystemInfo {
    private final String userAgent;

    public SystemInfo(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
