/*
 * Runnable that reads the Vungle banner placement id from the ADS_PREFS preferences and passes it,
 * the banner size and a VungleBannerCallback for the container to e.p.a.j_2.a.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.vungle.warren.AdConfig;

public final class VungleBannerLoader implements Runnable {
    public final Context context;

    public final LinearLayout container;

    public VungleBannerLoader(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public final void run() {
        // The context must be an Activity or the cast throws; a missing preference gives an empty
        // id.
        String placementId = ((Activity) context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).getString("VUNGLE_BANNER_ID", "");
        e.p.a.j_2.a(placementId, AdConfig.AdSize.BANNER, new VungleBannerCallback(placementId, container));
    }
}
