package com.appodeal.ads.adapters;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the Appodeal host's part for fullscreen adapter tests: records what the adapter reports, in
 * order.
 */
public class RecordedCallback implements UnifiedInterstitialCallback, UnifiedRewardedCallback {
    public final List<String> events = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdLoadFailed(LoadingError error) {
        events.add("loadFailed " + error);
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void printError(String message, Object code) {
        events.add("error " + code + " " + message);
    }

    @Override
    public void onAdShown() {
        events.add("shown");
    }

    @Override
    public void onAdShowFailed() {
        events.add("showFailed");
    }

    @Override
    public void onAdFinished() {
        events.add("finished");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    @Override
    public void onAdExpired() {
        events.add("expired");
    }
}
