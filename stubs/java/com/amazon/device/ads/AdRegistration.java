// Stand-in for the Amazon Mobile Ads SDK's registration: takes the app key and flags.
package com.amazon.device.ads;

public final class AdRegistration {
    public static void setAppKey(String key) {
    }

    public static void enableTesting(boolean enable) {
    }

    public static void enableLogging(boolean enable) {
    }
}
