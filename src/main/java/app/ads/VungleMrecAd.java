/*
 * After a Vungle placement load reaches f, fetches the native ad for placementId with the given
 * AdConfig and mounts it inside a new RelativeLayout added to the container. Load and play errors
 * are only logged, and the play callback's e clears the container. The fetched object is cast to k
 * and null-checked before anything is added; a wrong type or null is caught and printed, so the
 * layout is left unchanged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import e.p.a.e1.a;
import e.p.a.l1.i.k;
import e.p.a.r;
import e.p.a.u;
import e.p.a.z0;

import java.util.Objects;

public final class VungleMrecAd implements r {
    public final AdConfig adConfig;
    public final LinearLayout container;
    public final Context context;
    public final String placementId;

    public VungleMrecAd(String placementId, AdConfig adConfig, LinearLayout container, Context context) {
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.container = container;
        this.context = context;
    }

    @Override
    public void a(String id, a vungleException) {
        Log.d("AdsUtils", "Vungle MREC Ad load error: " + vungleException.getLocalizedMessage());
    }

    @Override
    public void f(String id) {
        // getNativeAd is called with a callback whose only active members are a, which logs, and
        // e, which empties the container.
        z0 nativeAd = Vungle.getNativeAd(this.placementId, this.adConfig, new u() {
            @Override
            public void a(String adId, a vungleException) {
                Log.d("AdsUtils", "Vungle MREC Ad Failed: " + vungleException.getLocalizedMessage());
            }

            @Override
            public void e(String adId, boolean completed, boolean clicked) {
                // removeAllViews drops every child of the container, not only the wrapper this
                // class added.
                VungleMrecAd.this.container.removeAllViews();
            }

            @Override
            public void b(String adId) {
            }

            @Override
            public void c(String adId) {
            }

            @Override
            public void d(String adId) {
            }

            @Override
            public void g(String adId) {
            }

            @Override
            public void h(String adId) {
            }

            @Override
            public void i(String adId) {
            }
        });
        try {
            k nativeAdView = (k) nativeAd;
            // A null result fails here, before the wrapper is added, so the container is not
            // touched.
            Objects.requireNonNull(nativeAdView);
            RelativeLayout relativeLayout = new RelativeLayout(this.context);
            // The wrapper spans the container's width with wrapped height, and the native view is
            // placed inside it.
            this.container.addView(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            relativeLayout.addView(nativeAdView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
