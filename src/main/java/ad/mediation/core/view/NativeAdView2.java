/*
 * Holds at most one native ad at a time and shows it as a plain text label.
 */
package ad.mediation.core.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import mediation.network.AdapterInfo;

/**
 * Shows one loaded native ad of the debugger; destroy empties it.
 */
public class NativeAdView2 extends FrameLayout {

    public AdapterInfo ad;

    public NativeAdView2(Context context) {
        super(context);
    }

    /**
     * Clears the earlier label and ad first, so repeated calls leave a single label; the text
     * stays fixed whatever the ad holds.
     */
    public void show(AdapterInfo ad) {
        destroy();
        this.ad = ad;
        TextView label = new TextView(getContext());
        label.setText("Native ad");
        addView(label);
    }

    public void destroy() {
        removeAllViews();
        ad = null;
    }
}
