// Stand-in for the MoPub SDK's init configuration.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            return this;
        }

        /**
         * Settings are dropped here; MoPub's builder keeps them.
         */
        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
