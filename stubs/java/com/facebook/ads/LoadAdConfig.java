// Stand-in for Audience Network's load configuration of an ad and its builder (one type here for all ads).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig {
    public final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad server is reachable: every load ends in the SDK's no-fill error, posted to the main looper.
     */
    void load(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    public static final class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The flag is ignored here, unlike the SDK, which uses it to choose what media to cache.
         */
        public Builder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
