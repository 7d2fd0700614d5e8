/*
 * Implements the five unified callback interfaces in one class, so any adapter under test can
 * report to it. Each callback appends a text label to events, and the loads that carry a view also
 * keep that view.
 */
package com.appodeal.ads.unified;

import android.view.View;

import com.appodeal.ads.LoadingError;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's side of every unified callback, for tests: records each event in order.
 */
public class RecordingCallback implements UnifiedBannerCallback, UnifiedMrecCallback, UnifiedInterstitialCallback,
        UnifiedRewardedCallback, UnifiedVideoCallback {

    /**
     * Labels in the order they arrive. Tests compare the whole list, so any extra or missing event
     * fails them.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * The last view passed to a load; it stays null until one arrives.
     */
    public View view;

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdLoaded(View view, int width, int height) {
        this.view = view;
        // Banner loads add their size, for example "loaded 320x50".
        events.add("loaded " + width + "x" + height);
    }

    @Override
    public void onAdLoaded(View view) {
        this.view = view;
        events.add("loaded");
    }

    @Override
    public void onAdLoadFailed(LoadingError error) {
        // Uses the error's string form, giving entries such as "load failed NoFill" or "load
        // failed IncorrectAdunit".
        events.add("load failed " + error);
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void printError(String message, Object code) {
        // Code first, then message, giving entries such as "error 4 No ads available".
        events.add("error " + code + " " + message);
    }

    @Override
    public void onAdShown() {
        events.add("shown");
    }

    @Override
    public void onAdShowFailed() {
        events.add("show failed");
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
