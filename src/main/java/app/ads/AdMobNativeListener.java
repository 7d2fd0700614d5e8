/*
 * Shows a loaded AdMob native ad in a template view that is already inside the given container,
 * using default template styling.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorrovik.verpeliculasonline.R;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public final class AdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final LinearLayout container;

    public AdMobNativeListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle();
        // The container must already hold a TemplateView with id native_view, because it is looked
        // up, not created; if none is found, the next line throws NullPointerException.
        TemplateView templateView = container.findViewById(R.id.native_view);
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }
}
