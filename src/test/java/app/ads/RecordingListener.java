package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * App interstitial callback that records the calls it gets, in order.
 */
final class RecordingListener implements InterstitialAdListener2 {
    final List<String> calls = new ArrayList<>();

    @Override
    public void onAdFailed() {
        calls.add("failed");
    }

    @Override
    public void onAdDismissed() {
        calls.add("dismissed");
    }

    @Override
    public void onAdLoaded() {
        calls.add("loaded");
    }
}
