// Stand-in for the Amazon Mobile Ads SDK's targeting options.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
