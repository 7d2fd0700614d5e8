// Stand-in for the Appodeal SDK's request params of a rewarded ad (the host hands them in).
package com.appodeal.ads.unified;

public class UnifiedRewardedParams {
}
