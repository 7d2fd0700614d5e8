// Stand-in for the Appodeal SDK's request params of a banner (the host hands them in): its room in dp.
package com.appodeal.ads.unified;

import android.content.Context;

public abstract class UnifiedBannerParams {

    public abstract int getMaxWidth(Context context);

    public abstract int getMaxHeight(Context context);

    public abstract boolean needLeaderBoard(Context context);
}
