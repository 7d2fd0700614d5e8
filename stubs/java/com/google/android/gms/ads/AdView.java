// Stand-in for the Google Mobile Ads SDK's banner view: a plain empty view.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
