// Stand-in for the AppLovin MAX loaded ad handle passed to listeners.
package com.applovin.mediation;

public interface MaxAd {
}
