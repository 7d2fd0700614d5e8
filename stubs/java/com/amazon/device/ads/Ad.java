// Stand-in for the Amazon Mobile Ads SDK's ad handle passed to listeners.
package com.amazon.device.ads;

public interface Ad {
}
