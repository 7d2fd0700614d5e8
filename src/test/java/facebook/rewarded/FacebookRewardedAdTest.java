/*
 * Checks that the Facebook rewarded adapter reports a failed load to its callback as the raw error
 * followed by a mapped LoadingError, refuses to show before anything has loaded, and drops its ad
 * on destroy. It also checks that the listener invalidates the ad on error and falls back to
 * InternalError when it is given nulls.
 */
package facebook.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.unified.RecordingCallback;
import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FacebookRewardedAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingCallback callback = new RecordingCallback();

    @Test
    public void loadReportsTheMappedFailureAndShowIsRefusedUntilLoaded() throws Exception {
        FacebookRewardedAd rewardedAd = new FacebookRewardedAd();
        rewardedAd.load(activity, new UnifiedRewardedParams(), new FacebookNetwork.RequestParams("placement"), callback);
        // Drains the main looper so that any load result the SDK posted there arrives before show
        // is called.
        shadowOf(Looper.getMainLooper()).idle();
        rewardedAd.show(activity, callback);
        // The order is part of the contract: the SDK error with its code and message, then the
        // mapped failure, then the refused show.
        assertEquals(Arrays.asList("error 1001 No fill", "load failed NoFill", "show failed"), callback.events);

        rewardedAd.onDestroy();
        assertNull(rewardedAd.rewardedVideoAd);
    }

    @Test
    public void errorDestroysTheAdAndMapsItsCode() {
        FacebookRewardedAd.FacebookRewardedListener listener = new FacebookRewardedAd.FacebookRewardedListener(callback);
        RewardedVideoAd ad = new RewardedVideoAd(activity, "placement");
        // Code 1000 maps to ConnectionError, while the no-fill code 1001 in the other test maps to
        // NoFill.
        listener.onError(ad, new AdError(AdError.NETWORK_ERROR_CODE, "Network Error"));
        assertTrue(ad.isAdInvalidated());
        assertEquals(Arrays.asList("error 1000 Network Error", "load failed ConnectionError"), callback.events);

        callback.events.clear();
        // With both arguments null, only the fallback failure is reported and no error line is
        // recorded.
        listener.onError(null, null);
        assertEquals(Collections.singletonList("load failed InternalError"), callback.events);
    }
}
