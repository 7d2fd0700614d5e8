// Stand-in for the MoPub SDK's init configuration.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {
    public final String adUnitId;
    public final MoPubLog.LogLevel logLevel;
    public final boolean legitimateInterestAllowed;

    SdkConfiguration(String adUnitId, MoPubLog.LogLevel logLevel, boolean legitimateInterestAllowed) {
        this.adUnitId = adUnitId;
        this.logLevel = logLevel;
        this.legitimateInterestAllowed = legitimateInterestAllowed;
    }

    public static class Builder {
        public final String adUnitId;
        public MoPubLog.LogLevel logLevel;
        public boolean legitimateInterestAllowed;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            this.legitimateInterestAllowed = allowed;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, logLevel, legitimateInterestAllowed);
        }
    }
}
