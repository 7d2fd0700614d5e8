/*
 * Moves through the guide app's screens by building each activity directly under Robolectric and
 * reading the intents it starts. Setup writes AdMob preferences into ADS_PREFS, so every screen
 * finds an ad network configured without the splash having run. Most moves go through the loading
 * dialog and a failed interstitial: the test clicks, checks that the dialog is up, drains the main
 * looper, then reads the started intent. Backing out of Main, Start and List is checked to open
 * the rating dialog and to finish the screen only after its later button is pressed.
 */
package com.lorrovik.verpeliculasonline;

import static com.lorrovik.verpeliculasonline.SplashActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.GuideListAdapter;
import app.net.GuideLoader;
import app.net.GuidesErrorListener;
import app.net.GuidesResponseListener;
import app.rating.RatingDialog;
import app.screen.ListLoadTarget;
import stubs.server.StandInServer;

/** Main → Username → Start → List → Details, the rating dialog, with the network the server's config selects. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    @Before
    public void selectAdMobAsTheServerConfigDoes() {
        // These are keys the splash writes (see SplashActivityTest); commit writes synchronously,
        // so the values are in place before any activity below reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS_PREFS", 0).edit()
                .putBoolean("ADMOB_STATE", true).putString("ADMOB_INTERSTITIAL_ID", "admob-interstitial")
                .putString("ADMOB_NATIVE_ID", "admob-native").putString("ADMOB_BANNER_ID", "admob-banner")
                .putInt("BANNER_COUNTER", 0).commit();
    }

    private static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Yields null when nothing new was started, since each read removes the intent it returns.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void backCompletesThroughRatingDialog(Activity activity) {
        // Back does not finish at once: it opens the rating dialog, and pressing later closes the
        // dialog and then finishes the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.later_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainCheckLeadsToUsernameThroughTheInterstitialAndBackAsksForRating() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.check_button).performClick();
        // The click shows the loading dialog; draining the looper lets the interstitial fail,
        // which hides the dialog and opens Username.
        assertTrue(main.loadingDialog.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.loadingDialog.dialog.isShowing());
        assertEquals(UsernameActivity.class.getName(), nextActivity(main));

        // Calling the ad callbacks directly checks that an interstitial that loads and is
        // dismissed also leads to Username.
        main.onAdLoaded();
        main.onAdDismissed();
        assertEquals(UsernameActivity.class.getName(), nextActivity(main));
        backCompletesThroughRatingDialog(main);
    }

    @Test
    public void usernameFollowsThePatternAndOnlyThenOpensStart() {
        UsernameActivity username = Robolectric.buildActivity(UsernameActivity.class).setup().get();
        EditText input = username.findViewById(R.id.usernameInput);
        // An empty name, five characters, and six characters ending in a hyphen are each refused.
        for (String refused : new String[] {"", "abcde", "abcdef-"}) {
            input.setText(refused);
            username.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Username must be 6+ alphanumeric characters.", ShadowToast.getTextOfLatestToast());
            assertNull(refused, nextActivity(username));
            // Reset so the next round and the later assertNull only see new toasts.
            ShadowToast.reset();
        }
        // The pattern asks only the last character to be a letter or digit.
        input.setText("ab c-1");
        username.findViewById(R.id.next).performClick();
        assertTrue(username.loadingDialog.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means validation passed; the dialog went up first, as on Main.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(StartActivity.class.getName(), nextActivity(username));
    }

    @Test
    public void startButtonsOpenListAboutShareAndRating() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ListActivity.class.getName(), nextActivity(start));

        start.findViewById(R.id.about).performClick();
        Intent about = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals(start.getString(R.string.about_page_url), about.getDataString());

        start.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the shared text is checked: it must carry this app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lorrovik.verpeliculasonline"));

        start.findViewById(R.id.rate).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.later_button).performClick();
        assertFalse("Rate alone does not leave the screen", start.isFinishing());
        backCompletesThroughRatingDialog(start);
    }

    @Test
    public void listShowsServedGuidesAndATapOpensThatGuide() throws Exception {
        // The list fetches its guides over HTTP from this local server; without it the fetch fails
        // and idleUntil gives up after about ten seconds.
        StandInServer.start(StandInServer.DEFAULT_PORT);
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.list_view);
        // Volley answers from its own thread, so the test polls rather than idling once.
        idleUntil(() -> listView.getAdapter().getCount() > 0);
        assertFalse(list.loadingDialog.dialog.isShowing());
        assertEquals(3, listView.getAdapter().getCount());
        // getView with a null row builds a fresh one for position 1, the second guide; the shown
        // text numbers guides from 1.
        TextView second = (TextView) listView.getAdapter().getView(1, null, listView);
        assertEquals("2. Finding a title", second.getText().toString());

        // The click shows the dialog; draining the looper lets the interstitial fail and open
        // Details with that guide's name and text as extras.
        listView.performItemClick(second, 1, 0);
        assertTrue(list.loadingDialog.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Finding a title", details.getStringExtra("GUIDE_NAME"));
        assertEquals(list.guides.get(1).getText(), details.getStringExtra("GUIDE_TEXT"));

        // Setting the selection and calling the dismiss callback directly checks that the guide
        // opened is the one selected when the ad closes, index 2.
        list.selectedIndex = 2;
        list.onAdDismissed();
        assertEquals("Sharing", shadowOf(list).getNextStartedActivity().getStringExtra("GUIDE_NAME"));
        backCompletesThroughRatingDialog(list);
    }

    @Test
    public void emptyGuidesAndAFailedFetchLeaveTheListAsItIsAndFreeTheScreen() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // the screen waits behind its dialog while the guides load
        list.loadingDialog.dialog.show();
        // The size is kept from before the empty response so the test can show nothing was added
        // or cleared.
        int shown = list.guides.size();
        // The listener chain is built by hand so responses can be fed without a server.
        new GuidesResponseListener(new GuideLoader(list), new com.google.gson.Gson(),
                new ListLoadTarget(list, new GuideListAdapter(list, list.guides))).onResponse(new JSONArray());
        assertEquals(shown, list.guides.size());
        assertFalse(list.loadingDialog.dialog.isShowing());

        list.loadingDialog.dialog.show();
        // A failed fetch shows a toast and also hides the dialog, so the screen is not left
        // blocked.
        new GuidesErrorListener(new GuideLoader(list)).onErrorResponse(new VolleyError("refused"));
        assertEquals("Loading data failed.", ShadowToast.getTextOfLatestToast());
        assertFalse(list.loadingDialog.dialog.isShowing());
    }

    @Test
    public void detailsShowTheGuideAndRequestABanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("GUIDE_NAME", "Sharing").putExtra("GUIDE_TEXT", "Use Share.");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("Sharing", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("Use Share.", ((TextView) details.findViewById(R.id.content)).getText().toString());
        // Exactly one child is expected right after setup, with no idling: the banner the AdMob
        // preferences select.
        assertEquals(1, ((android.widget.LinearLayout) details.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void rateStaysDisabledUntilRatedThenOpensTheStorePage() {
        // A plain Activity is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] told = {false};
        // The callback flips told, so the test can see it ran after the rate click.
        RatingDialog rating = new RatingDialog(activity, () -> told[0] = true);
        rating.show();
        Button rate = rating.dialog.findViewById(R.id.rate_button);
        RatingBar bar = rating.dialog.findViewById(R.id.ratingBar);
        assertFalse(rate.isEnabled());

        bar.setRating(4);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP touch at (0, 0) is dispatched after setRating, the event a user's tap on
        // the bar ends with.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(rate.isEnabled());

        rate.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened as a plain http URL carrying this app's package id.
        assertEquals("http://play.google.com/store/apps/details?id=com.lorrovik.verpeliculasonline", store.getDataString());
        assertFalse(rating.dialog.isShowing());
        assertTrue(told[0]);
    }
}
