// Stand-in for the Amazon Mobile Ads SDK's loaded-ad properties.
package com.amazon.device.ads;

public class AdProperties {
}
