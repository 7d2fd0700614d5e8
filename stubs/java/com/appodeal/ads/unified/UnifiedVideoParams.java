// Stand-in for the Appodeal SDK's request params of a video ad (the host hands them in).
package com.appodeal.ads.unified;

public class UnifiedVideoParams {
}
