/*
 * Tests the Yandex banner, MREC and interstitial adapters and the interstitial listener, each
 * reporting into a RecordingCallback whose ordered events are compared. Banner loads are checked
 * against the room and leaderboard flag from UnifiedBannerParams and against the width and height
 * in the request JSON. Every load that reaches the SDK here ends with "No ads available" and
 * NoFill. Load results come through the main looper, so each load idles it before the events are
 * read.
 */
package app.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.RecordingCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.yandex.banner.YandexBannerAd;
import app.yandex.interstitial.YandexInterstitialAd;
import app.yandex.listeners.YandexInterstitialListener;
import app.yandex.mrec.YandexMrecAd;

@RunWith(RobolectricTestRunner.class)
public class YandexAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Wraps the block id, an empty AdRequest and the given JSON as the adapter's request data; the
     * JSON may carry a width and a height.
     */
    private static YandexNetwork.RequestParams data(String json) throws Exception {
        return new YandexNetwork.RequestParams("block", new AdRequest.Builder().build(), new JSONObject(json));
    }

    /**
     * Builds banner params that report a fixed room and leaderboard wish, whatever the context.
     */
    private static UnifiedBannerParams params(int maxWidth, int maxHeight, boolean leaderBoard) {
        return new UnifiedBannerParams() {
            public int getMaxWidth(Context context) { return maxWidth; }
            public int getMaxHeight(Context context) { return maxHeight; }
            public boolean needLeaderBoard(Context context) { return leaderBoard; }
        };
    }

    /**
     * Loads a fresh banner and idles the main looper, so the outcome is recorded before the
     * callback is returned.
     */
    private RecordingCallback loadBanner(UnifiedBannerParams params, String json) throws Exception {
        RecordingCallback callback = new RecordingCallback();
        YandexBannerAd banner = new YandexBannerAd();
        banner.load(activity, params, data(json), callback);
        shadowOf(Looper.getMainLooper()).idle();
        return callback;
    }

    @Test
    public void bannerSizeRulesAndNoFill() throws Exception {
        // Larger than the room the params give, or 728x90 when no leaderboard is wanted: an incorrect ad unit.
        assertEquals(Collections.singletonList("load failed IncorrectAdunit"),
                loadBanner(params(320, 480, false), "{}").events);
        // With empty JSON, a 320x480 room and an 800x480 room without a leaderboard both fail with
        // no SDK error line, so the size check runs before any request is made.
        assertEquals(Collections.singletonList("load failed IncorrectAdunit"),
                loadBanner(params(800, 480, false), "{}").events);
        // A leaderboard that is wanted, and an exact 320x50, load; the stand-in has no fill.
        assertEquals(Arrays.asList("error 4 No ads available", "load failed NoFill"),
                loadBanner(params(800, 480, true), "{}").events);

        RecordingCallback callback = new RecordingCallback();
        YandexBannerAd banner = new YandexBannerAd();
        banner.load(activity, params(320, 480, false), data("{\"width\":320,\"height\":50}"), callback);
        // The view already exists before the looper runs, so load creates it at once.
        assertNotNull(banner.bannerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error 4 No ads available", "load failed NoFill"), callback.events);
        // onDestroy releases the view and leaves the field null.
        banner.onDestroy();
        assertNull(banner.bannerView);
    }

    @Test
    public void mrecLoadsIntoTheCallbackAndIsReleased() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        YandexMrecAd mrec = new YandexMrecAd();
        mrec.load(activity, new UnifiedMrecParams(), data("{}"), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error 4 No ads available", "load failed NoFill"), callback.events);

        // As the SDK reports a fill: the callback gets the adapter's view.
        new YandexMrecAd.MrecLoadListener(callback, mrec.bannerView).onAdLoaded();
        assertEquals(mrec.bannerView, callback.view);
        mrec.onDestroy();
        assertNull(mrec.bannerView);
    }

    @Test
    public void interstitialShowsOnlyALoadedAd() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        YandexInterstitialAd interstitial = new YandexInterstitialAd();
        // Showing before any load reports show failed, and so does showing after a load that got
        // no fill.
        interstitial.show(activity, callback);
        interstitial.load(activity, new UnifiedInterstitialParams(), data("{}"), callback);
        shadowOf(Looper.getMainLooper()).idle();
        interstitial.show(activity, callback);
        assertEquals(Arrays.asList("show failed", "error 4 No ads available", "load failed NoFill", "show failed"),
                callback.events);
    }

    @Test
    public void loadErrorsMapOntoLoadingErrors() {
        RecordingCallback callback = new RecordingCallback();
        YandexInterstitialListener<RecordingCallback> listener = new YandexInterstitialListener<>(callback);
        // A network error prints its code and message, then maps to ConnectionError.
        listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NETWORK_ERROR, "offline"));
        // A null error prints nothing and maps to InternalError.
        listener.onAdFailedToLoad(null);
        assertEquals(Arrays.asList("error 3 offline", "load failed ConnectionError", "load failed InternalError"),
                callback.events);
    }
}
