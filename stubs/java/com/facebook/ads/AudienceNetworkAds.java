// Stand-in for Audience Network's SDK entry: initialisation completes at once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "Audience Network initialized.");
    }
}
