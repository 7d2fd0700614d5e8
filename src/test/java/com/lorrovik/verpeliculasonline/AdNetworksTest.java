/*
 * Feeds the app's ad wiring one network code at a time, from the splash's config handling through
 * Main, Username and Details, and checks both the views placed in each banner container and the
 * order of log lines. Each test writes ads.json, with only "ads" replaced, through the splash's
 * response listener so the preferences the screens read are in place, and then builds
 * MainActivity. After each screen the main looper's clock is advanced by a fixed four seconds so
 * delayed loads finish. Log checks scan the whole captured log and compare messages only, so each
 * asserted sequence need only appear in relative order.
 */
package com.lorrovik.verpeliculasonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdLayout;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.net.AdsResponseListener;
import app.net.ContextHolder;
import app.screen.SplashNavigator;
import e.i.e.v0;
import e.i.e.z0;

/**
 * Each network that the config's "ads" value selects: MainActivity's init branch, the native slot
 * (Main, Username), the banner (Details), and the interstitial that Main's check button asks for,
 * which fails (no fill) and so opens Username.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {

    /** Selects the network as the splash does: the served config with its "ads" value replaced; then opens Main. */
    private static MainActivity selectAndOpenMain(String ads) throws Exception {
        // The path is relative, so it resolves against the working directory and the tests expect
        // to run from the project root.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/files/ads.json"))));
        config.put("ads", ads);
        // The splash is built but never set up, so none of its lifecycle methods run; only its
        // context and navigator are used.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // onResponse writes the config's values into ADS_PREFS (SplashActivityTest checks the
        // keys), which MainActivity then reads during its setup below.
        new AdsResponseListener(new ContextHolder(splash), new HashMap(), new SplashNavigator(splash, 0)).onResponse(config);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Runs posted work, the Vungle loads that wait two and three seconds included. */
    private static void idle() {
        // idleFor moves the looper clock forward as well as running queued work, so posts delayed
        // by two or three seconds run too; four seconds leaves a margin over the longest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static LinearLayout container(Activity activity) {
        // Main, Username and Details each place their ad views in a view with this id, so one
        // helper serves all three.
        return activity.findViewById(R.id.banner_container);
    }

    /** The banner container of a new DetailsActivity, after its load has ended. */
    private static LinearLayout detailsBanner() {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        idle();
        return container(details);
    }

    private static List<Class<?>> children(LinearLayout container) {
        List<Class<?>> classes = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            classes.add(container.getChildAt(i).getClass());
        }
        return classes;
    }

    /** Clicks Main's check button: the failed interstitial closes the loading dialog and opens Username. */
    private static void checkOpensUsername(MainActivity main) {
        main.findViewById(R.id.check_button).performClick();
        idle();
        // The click showed the loading dialog; finding it closed means the interstitial's failure
        // callback has run.
        assertFalse(main.loadingDialog.dialog.isShowing());
        // getNextStartedActivity removes the intent it returns, so a later call in the same test
        // only sees activities started after this one.
        assertEquals(UsernameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fails unless these lines were logged in this order, under any tag, among others. */
    private static void assertLogged(String... lines) {
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged.add(item.msg);
        }
        // from is the index just past the previous match, so each line must come after the one
        // before it; for lines A, B against a log [B, A, C, B], A is found at 1, the search then
        // starts at 2 and finds B at 3.
        int from = 0;
        for (String line : lines) {
            // indexOf counts from the start of the sublist, so the match's index in the whole log
            // is from + at; each call to assertLogged restarts at 0, which is why some tests
            // repeat an earlier line to anchor the search.
            int at = logged.subList(from, logged.size()).indexOf(line);
            if (at < 0) {
                fail("not logged in this order: " + line + "\nlog: " + logged);
            }
            from += at + 1;
        }
    }

    @Test
    public void facebookAlternatesNativeAndRectangleOnTheCounterThenBannerAndInterstitial() throws Exception {
        // Network code "0"; the log lines asserted next are written by its branch during init and
        // the native turn.
        MainActivity main = selectAndOpenMain("0");
        // The splash stored BANNER_COUNTER 0: the native turn, which adds no view while nothing loads.
        assertEquals(Arrays.asList(TemplateView.class), children(container(main)));
        // The container stays visible after the native failure, unlike code "7" below, where it is
        // hidden.
        assertEquals(View.VISIBLE, container(main).getVisibility());
        assertLogged("initializing FB ...", "Audience Network initialized.",
                "Ads: fbNativeId -> fb-native", "showing FB Native: 1", "onError: No fill");
        checkOpensUsername(main);
        assertLogged("FB Interstitial ad failed to load: No fill");

        // Username is built fresh after Main, so it sees the counter after Main's native turn and
        // takes the rectangle turn, adding the network's ad view next to the template.
        UsernameActivity username = Robolectric.buildActivity(UsernameActivity.class).setup().get();
        idle();
        assertEquals(Arrays.asList(TemplateView.class, com.facebook.ads.AdView.class), children(container(username)));
        // The interstitial line is repeated so the rectangle lines are searched for only after
        // Main's part of the log.
        assertLogged("FB Interstitial ad failed to load: No fill",
                "Ads: fbRectangleBannerId -> fb-rectangle", "showing FB Native: 2", "onError: No fill");

        // Details gets the plain banner id, independent of the counter turn.
        assertEquals(Arrays.asList(com.facebook.ads.AdView.class), children(detailsBanner()));
        assertLogged("Ads: fbBannerId -> fb-banner", "onError: No fill");
    }

    @Test
    public void adMobInitsKeepsTheTemplateHiddenShowsABannerAndOpensUsername() throws Exception {
        MainActivity main = selectAndOpenMain("1");
        // For this code the template view itself is hidden, not the container.
        assertEquals(View.GONE, main.findViewById(R.id.native_view).getVisibility());
        assertLogged("initializing AdMob ...", "AdMob initialized.", "showing AdMob Native.");
        checkOpensUsername(main);

        LinearLayout banner = detailsBanner();
        assertEquals(Arrays.asList(AdView.class), children(banner));
        assertEquals("admob-banner", ((AdView) banner.getChildAt(0)).adUnitId);
        // The expected text has two spaces after the arrow, and the match must be exact because
        // indexOf compares whole messages.
        assertLogged("Ads: AdMobBannerId ->  admob-banner");
    }

    @Test
    public void appodealInitsFailsItsNativeShowsABannerViewAndOpensUsername() throws Exception {
        MainActivity main = selectAndOpenMain("2");
        assertEquals(Arrays.asList(TemplateView.class), children(container(main)));
        // The failure message is empty after the colon, so the trailing space is part of the exact
        // match.
        assertLogged("initializing Appodeal ...", "showing Appodeal Native.", "onNativeFailedToLoad: ");
        checkOpensUsername(main);

        // A FrameLayout is still added for the banner although its show fails.
        assertEquals(Arrays.asList(FrameLayout.class), children(detailsBanner()));
        assertLogged("onBannerShowFailed: ");
    }

    @Test
    public void amazonInitsAddsItsLayoutsAndOpensUsername() throws Exception {
        MainActivity main = selectAndOpenMain("3");
        assertEquals(Arrays.asList(TemplateView.class, AdLayout.class), children(container(main)));
        assertLogged("initializing Amazon ...", "showing Amazon Native.", "Amazon Native failed to load: No ad to show.");
        checkOpensUsername(main);
        assertLogged("Amazon Interstitial ad failed to load: No ad to show.");

        assertEquals(Arrays.asList(AdLayout.class), children(detailsBanner()));
        assertLogged("Amazon Banner failed to load: No ad to show.");
    }

    @Test
    public void vungleInitsLoadsLaterAddsNothingWithoutFillAndOpensUsername() throws Exception {
        // Init succeeds only after the native request has been logged, and the loads are delayed;
        // idle's four seconds cover those delays.
        MainActivity main = selectAndOpenMain("4");
        assertEquals(Arrays.asList(TemplateView.class), children(container(main)));
        assertLogged("initializing Vungle ...", "showing Vungle Native.", "initializing Vungle success.",
                "Vungle MREC Ad load error: Vungle error code 1");
        checkOpensUsername(main);
        assertLogged("Vungle Interstitial Ad Error: Vungle error code 1");

        // No view at all is added when the banner gets no fill.
        assertEquals(Arrays.asList(), children(detailsBanner()));
        assertLogged("Vungle Banner Load failed: Vungle error code 1");
    }

    @Test
    public void yandexAddsItsBigAndSmallBannersAndOpensUsername() throws Exception {
        MainActivity main = selectAndOpenMain("5");
        // Yandex has no init branch in MainActivity.
        assertLogged("showing Yandex Native.", "Yandex Banner failed to load: No ads available");
        // The big banner is expected at index 1; whatever sits at index 0 is not checked here.
        BannerAdView big = (BannerAdView) container(main).getChildAt(1);
        // Comparing both values as one list reports them side by side when either differs.
        assertEquals(Arrays.asList("yandex-big-banner", AdSize.BANNER_300x300), Arrays.asList(big.blockId, big.adSize));
        checkOpensUsername(main);
        assertLogged("Yandex Interstitial failed to load: No ads available");

        LinearLayout banner = detailsBanner();
        BannerAdView small = (BannerAdView) banner.getChildAt(0);
        assertEquals(Arrays.asList("yandex-banner", AdSize.BANNER_320x50), Arrays.asList(small.blockId, small.adSize));
    }

    @Test
    public void appLovinInitsAddsItsAdViewsAndOpensUsername() throws Exception {
        MainActivity main = selectAndOpenMain("6");
        assertEquals(Arrays.asList(TemplateView.class, MaxAdView.class), children(container(main)));
        assertLogged("initializing Applovin ...", "showing Applovin Native.", "Applovin initialized successfully.",
                "Applovin Native failed to load: No Fill");
        checkOpensUsername(main);
        assertLogged("Applovin Interstitial failed to load: No Fill");

        assertEquals(Arrays.asList(MaxAdView.class), children(detailsBanner()));
        assertLogged("Applovin Banner failed to load: No Fill");
    }

    @Test
    public void ironSourceInitsHidesTheFailedNativeSlotAndOpensUsername() throws Exception {
        // The SDK object outlives each test: an adapter test may have left it in demand-only mode.
        z0.c_2.a.y = false;
        MainActivity main = selectAndOpenMain("7");
        // The banner view class comes first here, before the template, and the whole container is
        // hidden after the native slot fails.
        assertEquals(Arrays.asList(v0.class, TemplateView.class), children(container(main)));
        assertEquals(View.GONE, container(main).getVisibility());
        // The API line carries the app key taken from the config.
        assertLogged("initializing IronSrc ...", "API: init(appKey:ironsource-key)", "showing IronSrc Native.",
                "IronSrc Native failed to load: No ads to show");
        checkOpensUsername(main);
        assertLogged("IronSrc Interstitial failed to load: No ads to show");

        assertEquals(Arrays.asList(v0.class), children(detailsBanner()));
        assertLogged("IronSrc Banner failed to load: No ads to show");
    }

    @Test
    public void moPubInitsPutsItsViewsFirstAndOpensUsername() throws Exception {
        MainActivity main = selectAndOpenMain("8");
        // The network's view is placed before the template, the reverse of the order for codes "3"
        // and "6".
        assertEquals(Arrays.asList(MoPubView.class, TemplateView.class), children(container(main)));
        assertLogged("initializing MoPub ...", "MoPub initialized.", "MoPub Rectangle failed to load: NO_FILL");
        checkOpensUsername(main);
        assertLogged("MoPub Interstitial Failed: NO_FILL");

        assertEquals(Arrays.asList(MoPubView.class), children(detailsBanner()));
        // Details gets only the banner view, with the failure logged after it was added.
        assertLogged("MoPub Banner failed to load: NO_FILL");
    }
}
