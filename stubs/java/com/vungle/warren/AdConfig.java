// Stand-in for the Vungle SDK's ad config: muted flag (g), ordinal (e) and size (f).
package com.vungle.warren;

public class AdConfig {

    public enum AdSize {
        BANNER,
        VUNGLE_MREC;

        public static boolean isBannerAdSize(AdSize size) {
            return size == BANNER;
        }
    }

    public void g(boolean muted) {
    }

    public void e(int ordinal) {
    }

    public void f(AdSize adSize) {
    }
}
