/*
 * Drives the IronSource interstitial and rewarded adapters through the static state they share in
 * IronSourceNetwork: the listener map keyed by instance, the instance queue and the in-flight
 * flag. The interstitial tests follow one load through cancellation of a competing load, no fill,
 * availability, expiry and show failure. The rewarded tests check that each load failure reaches
 * the callback in order. Because all of this state is static and shared with the object at
 * z0.c_2.a, setUp resets it before every test.
 */
package ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.unified.RecordingCallback;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import e.i.e.b3.d_2;
import e.i.e.v2.c_2;
import e.i.e.y2.g_2;
import e.i.e.z0;
import ironsource.interstitial.IronSourceInterstitial;
import ironsource.rewarded.IronSourceRewarded;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingCallback callback = new RecordingCallback();
    private IronSourceNetwork.RequestParams params;

    /**
     * Static fields outlive a single test. A leftover in-flight flag, for example, would make the
     * next test's first load fail as Canceled.
     */
    @Before
    public void setUp() throws Exception {
        IronSourceNetwork.interstitialListeners.clear();
        IronSourceNetwork.instanceQueue.clear();
        IronSourceNetwork.requestInFlight = false;
        // Restores the fields that the rewarded test sets, plus S and d_2.b().a, so that no test
        // sees values left by another.
        z0 ironSource = z0.c_2.a;
        ironSource.z = false;
        ironSource.x_2 = false;
        ironSource.S = null;
        d_2.b().a = null;
        // first is the requested instance and the JSON list gives the queue order. The later peek
        // returning second confirms that order.
        params = new IronSourceNetwork.RequestParams("first", new JSONObject("{\"instances\":[\"first\",\"second\"]}"));
    }

    /**
     * Runs the queued main-looper tasks so that results the SDK posted are delivered to the
     * listeners.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadIsInFlightUntilItsNoFillMovesTheQueueOn() throws Exception {
        IronSourceInterstitial interstitial = new IronSourceInterstitial();
        interstitial.load(activity, new UnifiedInterstitialParams(), params, callback);
        // A load registers its listener under the instance name and holds the in-flight flag until
        // a result arrives.
        assertTrue(IronSourceNetwork.requestInFlight);
        assertTrue(IronSourceNetwork.interstitialListeners.containsKey("first"));

        // A second load while the first is in flight is cancelled.
        RecordingCallback second = new RecordingCallback();
        new IronSourceInterstitial().load(activity, new UnifiedInterstitialParams(), params, second);
        assertEquals(Collections.singletonList("load failed Canceled"), second.events);

        idle();
        // Once the no fill is delivered, the flag clears, the listener entry is removed and the
        // queue advances, so second becomes its head.
        assertEquals(Arrays.asList("error 509 No ads to show", "load failed NoFill"), callback.events);
        assertFalse(IronSourceNetwork.requestInFlight);
        assertFalse(IronSourceNetwork.interstitialListeners.containsKey("first"));
        assertEquals("second", IronSourceNetwork.instanceQueue.peek());

        // The failed instance is no longer the next one: it is refused as a bad ad unit.
        RecordingCallback third = new RecordingCallback();
        new IronSourceInterstitial().load(activity, new UnifiedInterstitialParams(), params, third);
        assertEquals(Collections.singletonList("load failed IncorrectAdunit"), third.events);
    }

    @Test
    public void interstitialFirstAvailabilityLoadsAndALaterOneExpires() throws Exception {
        IronSourceInterstitial interstitial = new IronSourceInterstitial();
        interstitial.load(activity, new UnifiedInterstitialParams(), params, callback);
        g_2 listener = IronSourceNetwork.interstitialListeners.get("first");
        // The test expects the first a call for the instance to be reported as loaded and the
        // second, made after onLoaded, as expired. Both leave the flag and the map entry cleared.
        listener.a("first");
        interstitial.onLoaded();
        listener.a("first");
        assertEquals(Arrays.asList("loaded", "expired"), callback.events);
        assertFalse(IronSourceNetwork.requestInFlight);
        assertFalse(IronSourceNetwork.interstitialListeners.containsKey("first"));
    }

    @Test
    public void interstitialShowFailuresReachTheCallback() throws Exception {
        IronSourceInterstitial interstitial = new IronSourceInterstitial();
        interstitial.load(activity, new UnifiedInterstitialParams(), params, callback);
        // The expected list holds the 520 error and two show failures, produced by this c call and
        // the show that follows.
        IronSourceNetwork.interstitialListeners.get("first").c("first", new c_2(520, "No internet"));
        interstitial.show(activity, callback);
        assertEquals(Arrays.asList("error 520 No internet", "show failed", "show failed"), callback.events);
        assertFalse(IronSourceNetwork.interstitialListeners.containsKey("first"));
    }

    @Test
    public void rewardedDemandOnlyFailuresReachTheCallback() throws Exception {
        IronSourceRewarded rewarded = new IronSourceRewarded();
        rewarded.load(activity, new UnifiedRewardedParams(), params, callback);
        idle();
        // The second load runs after z is set and the third after x_2 is also set, with a null
        // activity. Each load gives the error-and-InternalError pair at its place in the
        // assertion.
        z0.c_2.a.z = true;
        rewarded.load(activity, new UnifiedRewardedParams(), params, callback);
        idle();
        z0.c_2.a.x_2 = true;
        rewarded.load(null, new UnifiedRewardedParams(), params, callback);
        idle();
        // After three failed loads, show is refused.
        rewarded.show(activity, callback);
        assertEquals(Arrays.asList(
                "error 508 initISDemandOnly() must be called before loadISDemandOnlyRewardedVideo()", "load failed InternalError",
                "error 508 Rewarded video was initialized in mediation mode", "load failed InternalError",
                "error 1060 Rewarded video was initialized and loaded without Activity", "load failed InternalError",
                "show failed"), callback.events);
    }

    @Test
    public void rewardedLoadAfterDemandOnlyInitReachesTheManagersNoFill() throws Exception {
        // After this q call with an app key, the same load gets past the 508 errors of the
        // previous test and ends in the 509 no fill, mapped to NoFill.
        z0.c_2.a.q(activity, "appKey", true, null, null);
        new IronSourceRewarded().load(activity, new UnifiedRewardedParams(), params, callback);
        idle();
        assertEquals(Arrays.asList("error 509 No ads to show", "load failed NoFill"), callback.events);
    }
}
