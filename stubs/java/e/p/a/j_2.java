// Stand-in for the Vungle SDK's banners: every banner load ends in no fill; c reports an error code.
package e.p.a;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.AdConfig;

public class j_2 {

    public static final String a = "Banners";

    public static void a(String placementId, AdConfig.AdSize size, r callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(placementId, new e.p.a.e1.a(e.p.a.e1.a.NO_SERVE)));
    }

    public static void c(String placementId, u callback, int code) {
        callback.a(placementId, new e.p.a.e1.a(code));
    }
}
