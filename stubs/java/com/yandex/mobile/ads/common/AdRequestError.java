// Stand-in for the Yandex Mobile Ads SDK's load error: a code and its description.
package com.yandex.mobile.ads.common;

public class AdRequestError {

    public static final class Code {
        public static final int NETWORK_ERROR = 3;
        public static final int NO_FILL = 4;
    }

    public final int code;
    public final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
