/*
 * Runs the Vungle rewarded and video adapters through a load that gets no fill and a show that
 * follows it. It then feeds VungleAdListenerAdapter its single-letter callbacks in play order and
 * checks the unified events they produce. RecordingCallback captures every event in order.
 */
package app.vungle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.unified.RecordingCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.vungle.rewarded.VungleRewardedAd;
import app.vungle.video.VungleVideoAd;
import e.p.a.e1.a;

@RunWith(RobolectricTestRunner.class)
public class VungleAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void rewardedAndVideoLoadThroughVungleAndRefuseToShowWithoutAnAd() throws Exception {
        RecordingCallback rewardedCallback = new RecordingCallback();
        VungleRewardedAd rewarded = new VungleRewardedAd();
        // The rewarded request passes true and the video request passes null as its second
        // parameter; both end with the same events.
        rewarded.load(activity, new UnifiedRewardedParams(), new VungleNetwork.RequestParams("rewarded", true), rewardedCallback);
        RecordingCallback videoCallback = new RecordingCallback();
        VungleVideoAd video = new VungleVideoAd();
        video.load(activity, new UnifiedVideoParams(), new VungleNetwork.RequestParams("video", null), videoCallback);
        // Lets the queued load results reach the callbacks before show is tried.
        shadowOf(Looper.getMainLooper()).idle();
        // No ad has loaded, so each show adds only show failed after the two load entries.
        rewarded.show(activity, rewardedCallback);
        video.show(activity, videoCallback);
        // Vungle.loadAd has no fill here, so nothing can play.
        assertEquals(Arrays.asList("error 1 Vungle error code 1", "load failed NoFill", "show failed"),
                rewardedCallback.events);
        assertEquals(Arrays.asList("error 1 Vungle error code 1", "load failed NoFill", "show failed"),
                videoCallback.events);
    }

    @Test
    public void listenerMapsLoadAndPlayEventsOntoTheCallback() {
        RecordingCallback callback = new RecordingCallback();
        // The adapter is bound to the placement "rewarded", and every call below names that same
        // placement.
        VungleAdListenerAdapter<RecordingCallback> listener = new VungleAdListenerAdapter<>(callback, "rewarded");
        // As Vungle reports a load and a play: start, click, end (completed, then the closing end).
        listener.f("rewarded");
        listener.c("rewarded");
        listener.b("rewarded");
        // The five calls so far yield loaded, shown, clicked, finished and closed, in that order.
        listener.e("rewarded", true, true);
        listener.i("rewarded");
        // An error after the load is a play error.
        listener.a("rewarded", new a(a.AD_NOT_LOADED));
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "finished", "closed",
                "error 10 Vungle error code 10", "show failed"),
                callback.events);

        RecordingCallback skipped = new RecordingCallback();
        // An end with both flags false produces no event at all.
        new VungleAdListenerAdapter<>(skipped, "video").e("video", false, false);
        assertEquals(Arrays.asList(), skipped.events);
    }
}
