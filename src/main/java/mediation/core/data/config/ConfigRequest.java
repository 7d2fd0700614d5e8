package mediation.core.data.config;

import android.content.Context;
import android.os.Build;

import com.smaato.sdk.SdkBase;

/**
 * Body of the config request: the app, the platform and the session.
 */
public class ConfigRequest {
    public final String bundleId;
    public final String platform = "android";
    public final int osVersion = Build.VERSION.SDK_INT;
    public final String sdkVersion = "7.8.3";
    /**
     * Read when the request is built, so each body carries the session id current at that moment.
     */
    public final String sessionId = SdkBase.Mediation.sessionId;

    public ConfigRequest(Context context) {
        this.bundleId = context.getPackageName();
    }
}
