// Stand-in for Audience Network's banner view: a plain empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    /**
     * The placement id and size are dropped, unlike the SDK's view, which loads with them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }
}
