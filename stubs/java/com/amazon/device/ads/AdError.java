// Stand-in for the Amazon Mobile Ads SDK's ad error.
package com.amazon.device.ads;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
