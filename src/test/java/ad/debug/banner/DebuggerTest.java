/*
 * Robolectric tests that drive the debugger screens of TMTestActivity through clicks, spinner
 * picks and Back presses. They check the results against the activity's log list, the fragments in
 * its top and bottom slots, and the static BannerManager and MediationManager state. Every test
 * starts from cleared statics and a freshly set-up activity. Tests that need the mediation layer
 * call startMediation, which loads config from the server started on port 8089 and waits for the
 * layer to report itself initialised. Without that call, loads take the not-initialised path with
 * error 10.
 */
package ad.debug.banner;

import static com.lorrovik.verpeliculasonline.SplashActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrovik.verpeliculasonline.R;
import com.smaato.sdk.SdkBase;
import com.tapdaq.sdk.TMTestActivity;
import com.tapdaq.sdk.debug.TDDebuggerAdapterInfoLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ad.mediation.core.view.AdapterItemView;
import mediation.core.BannerInstance;
import mediation.core.BannerManager;
import mediation.core.ConsentState;
import mediation.core.MediationManager;
import mediation.core.MediationSettings;
import mediation.core.SdkStatus;
import mediation.core.cache.AdCache;
import mediation.core.config.AdSizes;
import mediation.core.listeners.SdkListener;
import mediation.core.model.BannerSize;
import mediation.network.AdLoader2;
import mediation.network.AdapterManager;
import mediation.network.ConfigLoader;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DebuggerTest {

    ActivityController<TMTestActivity> controller;
    TMTestActivity activity;

    @Before
    public void start() {
        // reset also runs before the activity is built, so statics left by any earlier test are
        // cleared first.
        reset();
        controller = Robolectric.buildActivity(TMTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TMTestActivity.class)).setup();
        activity = controller.get();
    }

    /** A rotation: the system builds the activity and its fragments anew from their saved state. */
    void recreate() {
        controller.recreate();
        activity = controller.get();
        // Idling lets work posted by the restored fragments finish before any assertion.
        idle();
    }

    @After
    public void reset() {
        // Clears each static the tests read, so checks such as banners.isEmpty() start from a
        // known empty state.
        SdkBase.Mediation.adLoader = null;
        MediationManager.instance = null;
        BannerManager.banners.clear();
        BannerManager.popupWindows.clear();
        AdapterManager.adapters.clear();
    }

    static void idle() {
        // Runs every task currently queued on the main looper, including listener callbacks posted
        // from background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the mediation layer against the stand-in server, as MainActivity's Tapdaq branch does. */
    void startMediation() throws Exception {
        StandInServer.start(8089);
        SdkBase.Mediation.adLoader = new AdLoader2(new AdCache(activity), new AdapterManager(new SdkListener() {
        }));
        // The status is marked WAITING before the config load starts. The test then waits on
        // isInitialised instead of a fixed delay, because the answer arrives asynchronously.
        SdkBase.Mediation.getAdLoader().adapterManager.status = SdkStatus.WAITING;
        new ConfigLoader(SdkBase.Mediation.getAdLoader().adapterManager, activity, "debug-app", "debug-key").run();
        idleUntil(() -> MediationManager.getInstance().isInitialised());
    }

    Fragment top() {
        // The slots are found by the ids of topLayout and bottomLayout, and findFragmentById
        // returns null for an empty slot.
        return activity.getSupportFragmentManager().findFragmentById(activity.topLayout.getId());
    }

    Fragment bottom() {
        return activity.getSupportFragmentManager().findFragmentById(activity.bottomLayout.getId());
    }

    void openMenu(String name) {
        ViewGroup menu = ((MainMenuFragment) top()).layout;
        for (int i = 0; i < menu.getChildCount(); i++) {
            Button button = (Button) menu.getChildAt(i);
            // Buttons are matched by label; the cast requires every child of the menu layout to be
            // a Button.
            if (button.getText().toString().equals(name)) {
                button.performClick();
            }
        }
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    String log() {
        // Tests read item 0 right after an action as that action's outcome, so it is treated as
        // the newest line.
        return activity.logAdapter.getItem(0);
    }

    boolean logged(String line) {
        for (int i = 0; i < activity.logAdapter.getCount(); i++) {
            // Only the text after ": " must match, so whatever prefix each log line carries is
            // ignored.
            if (activity.logAdapter.getItem(i).endsWith(": " + line)) {
                return true;
            }
        }
        return false;
    }

    void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The listener is called directly so the pick takes effect at once; the position is also
        // passed as the row id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void menuButtonsOpenTheirScreensAndBackReturns() throws Exception {
        String[] names = {"Info", "Mediate", "Adapters", "User Data"};
        Class<?>[] screens = {DebuggerInfoFragment.class, NavFragment.class, AdaptersFragment.class, UserDataFragment.class};
        startMediation();
        for (int i = 0; i < names.length; i++) {
            openMenu(names[i]);
            assertEquals(screens[i], top().getClass());
            backToMenu();
        }
        // a tab switch takes the Mediate entry's place, so Back still leaves the menu alone
        for (int tab : new int[]{R.id.native_btn, R.id.banner_btn}) {
            openMenu("Mediate");
            click(tab);
            backToMenu();
        }
        // Back from the menu itself must finish the activity rather than pop a fragment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    void backToMenu() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Being back at the menu means exactly two fragments, the log and the menu in the top
        // slot, with the bottom slot empty.
        assertEquals(2, fragments.size());
        assertTrue(fragments.get(0) instanceof DebuggerLogFragment);
        assertTrue(top() instanceof MainMenuFragment);
        assertEquals(null, bottom());
    }

    @Test
    public void infoShowsStatusAndStoresTheChoices() throws Exception {
        startMediation();
        openMenu("Info");
        ListView list = ((DebuggerInfoFragment) top()).listView;
        DebuggerInfoAdapter adapter = (DebuggerInfoAdapter) list.getAdapter();
        // Expected values come from ConfigRequest's sdkVersion and from the id and key that
        // startMediation passed to ConfigLoader.
        assertEquals("7.8.3", text(adapter.getView(0, null, list), R.id.item_text));
        assertEquals("Initialised", text(adapter.getView(2, null, list), R.id.item_text));
        assertEquals("debug-app", text(adapter.getView(3, null, list), R.id.item_text));
        assertEquals("debug-key", text(adapter.getView(4, null, list), R.id.item_text));

        View userRow = adapter.getView(6, null, list);
        ((EditText) userRow.findViewById(R.id.item_edittext)).setText("user-7");
        // The row's button must store the typed id in the settings object returned by getConfig.
        userRow.findViewById(R.id.item_button).performClick();
        MediationSettings settings = MediationManager.getInstance().getConfig();
        assertEquals("user-7", settings.userId);

        for (int row : new int[]{7, 9, 10}) {
            // Going by the assertion below, rows 7, 9 and 10 are the toggles for forwarding the
            // user id, auto reload and mute.
            adapter.getView(row, null, list).findViewById(R.id.item_toggle).performClick();
        }
        assertTrue(settings.forwardUserId && settings.autoReload && settings.muted);
        // a toggle row scrolled off and reused for another toggle changes neither setting
        settings.muted = false;
        // Binds row 10 into a view first built for row 7, as a ListView reuses rows. The rebinding
        // itself must fire no toggle listener.
        adapter.getView(10, adapter.getView(7, null, list), list);
        assertTrue(settings.forwardUserId);
        assertFalse(settings.muted);

        // rows: GDPR, consent, age restricted, content rating, US privacy, do not sell
        int[] positions = {1, 1, 0, 2, 1, 0};
        for (int i = 0; i < positions.length; i++) {
            // Spinner rows start at 12. Content rating position 2 must read as PG, and the consent
            // picks must be persisted, since the checks build a fresh MediationSettings from the
            // activity.
            pick((Spinner) adapter.getView(12 + i, null, list).findViewById(R.id.item_spinner), positions[i]);
        }
        assertEquals("PG", settings.contentRating);
        MediationSettings saved = new MediationSettings(activity);
        assertEquals(ConsentState.TRUE, saved.gdprStatus);
        assertEquals(ConsentState.TRUE, saved.consentStatus);
        assertEquals(ConsentState.FALSE, saved.coppaStatus);
        assertEquals(ConsentState.TRUE, saved.ccpaStatus);
        assertEquals(ConsentState.FALSE, saved.usPrivacyStatus);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void mediateLoadsAndShowsEachKind() throws Exception {
        // Before startMediation, every load fails at once with code 10 and every show with code
        // 200.
        openMenu("Mediate");
        assertTrue(bottom() instanceof DebuggerInterstitialFragment);
        click(R.id.load_static_btn);
        assertTrue(log(), log().contains("didFailToLoad: 10: Tapdaq not initialised"));
        click(R.id.load_video_btn);
        assertTrue(log(), log().contains("didFailToLoad: 10:"));
        click(R.id.load_rewardedvideo_btn);
        assertTrue(log(), log().contains("didFailToLoad: 10:"));
        for (int id : new int[]{R.id.show_static_btn, R.id.show_video_btn, R.id.show_rewardedvideo_btn}) {
            click(id);
            assertTrue(log(), log().contains("didFailToDisplay: 200: No ad has been loaded for placement"));
        }

        startMediation();
        for (int id : new int[]{R.id.load_static_btn, R.id.load_video_btn, R.id.load_rewardedvideo_btn}) {
            int before = activity.logAdapter.getCount();
            click(id);
            // Each load adds two log lines, its request and its failure. The count is awaited
            // because the server's 404 answer arrives asynchronously.
            idleUntil(() -> activity.logAdapter.getCount() == before + 2);
            assertTrue(log(), log().contains("didFailToLoad: 404:"));
        }
        click(R.id.show_video_btn);
        // A failed load leaves nothing to show, so showing still reports 200.
        assertTrue(log(), log().contains("didFailToDisplay: 200:"));
    }

    @Test
    public void bannerViewAndBannerWindowWork() throws Exception {
        openMenu("Mediate");
        click(R.id.banner_btn);
        BannerDebugFragment2 banner = (BannerDebugFragment2) bottom();
        click(R.id.load_banner_btn);
        assertTrue(log(), log().contains("didFailToLoad: 10: Tapdaq not initialised"));
        // The size is kept even though the load fails, because loadAd sets it before checking
        // initialisation; standard is the default pick.
        assertEquals("standard", banner.bannerView.getSize().name);
        click(R.id.destroy_banner_btn);
        assertEquals(BannerInstance.State.DESTROYED, banner.bannerView.state);
        assertTrue(log().endsWith(": Destroy Banner"));

        // a custom size typed as letters leaves the banner view as it was
        pick(banner.sizeSpinner, BannerDebugFragment2.sizeNames.length - 1);
        int width = banner.bannerView.getLayoutParams().width;
        banner.widthInput.setText("abc");
        banner.applyCustomSize();
        assertEquals(width, banner.bannerView.getLayoutParams().width);

        startMediation();
        click(R.id.banner_window_radiobutton);
        assertEquals(View.VISIBLE, banner.windowLayout.getVisibility());
        click(R.id.load_banner_window_btn);
        assertTrue(logged("Load Banner standard"));
        // The window banner is stored under the tag default, and loadBanner replaces any earlier
        // banner of that tag.
        BannerInstance window = BannerManager.banners.get("default");
        assertNotNull(window);
        for (int position = 0; position < 3; position++) {
            // Each of the first three positions must leave the window showing; a window already
            // shown is moved.
            pick(banner.positionSpinner, position);
            click(R.id.show_banner_window_btn);
            assertTrue(BannerManager.popupWindows.get(window).isShowing());
            assertTrue(logged("Show Banner at " + BannerDebugFragment2.positionNames[position]));
        }
        click(R.id.hide_banner_window_btn);
        assertFalse(BannerManager.popupWindows.get(window).isShowing());
        click(R.id.destroy_banner_window_btn);
        // Destroying logs the ready state and empties BannerManager, and BannerInstance.destroy
        // sets the banner's state to DESTROYED.
        assertTrue(logged("IsReady: false"));
        assertTrue(BannerManager.banners.isEmpty());
        assertEquals(BannerInstance.State.DESTROYED, window.state);

        // a full width window at the top starts at the left edge
        pick(banner.windowTypeSpinner, 4);
        click(R.id.load_banner_window_btn);
        pick(banner.positionSpinner, 0);
        click(R.id.show_banner_window_btn);
        PopupWindow full = BannerManager.popupWindows.get(BannerManager.banners.get("default"));
        assertEquals(0, ((WindowManager.LayoutParams) full.getContentView().getRootView().getLayoutParams()).x);
        // an emptied position or size field leaves the window where it is and loads nothing
        pick(banner.positionSpinner, 2);
        // Position 2 takes typed coordinates. An empty x must stop the show, and an empty custom
        // width must stop the load, so no custom load line is logged.
        banner.xInput.setText("");
        click(R.id.show_banner_window_btn);
        pick(banner.windowTypeSpinner, BannerDebugFragment2.sizeNames.length - 1);
        banner.widthInput.setText("");
        click(R.id.load_banner_window_btn);
        assertFalse(logged("Load Banner custom"));
    }

    @Test
    public void nativeLoadShowAndDestroy() {
        openMenu("Mediate");
        click(R.id.native_btn);
        NativeFragment nativeFragment = (NativeFragment) bottom();
        click(R.id.load_native_btn);
        assertTrue(log(), log().contains("didFailToLoad: 10: Tapdaq not initialised"));
        click(R.id.show_native_btn);
        // With nothing loaded, show adds no child to the native container and destroy leaves it
        // empty.
        assertEquals(0, nativeFragment.nativeView.getChildCount());
        click(R.id.destroy_native_btn);
        assertEquals(0, nativeFragment.nativeView.getChildCount());
    }

    @Test
    public void adaptersListsEveryNetworkAndOpensItsMediateScreen() throws Exception {
        startMediation();
        openMenu("Adapters");
        AdaptersFragment adapters = (AdaptersFragment) top();
        ListView list = adapters.listView;
        // Twelve rows are expected, one per network type 0 to 11. Each is named by networkName and
        // has a red background, with a NotIntegratedAdapter behind it.
        assertEquals(12, list.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = ((AdapterItemView) row).getTextView();
            assertEquals(SdkBase.Mediation.networkName(i), name.getText().toString());
            assertEquals(Color.RED, ((ColorDrawable) name.getBackground()).getColor());
            assertTrue(adapters.adapters.get(i) instanceof NotIntegratedAdapter);
        }
        // The list must be measured and laid out before getChildAt returns row views that can be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Row 1 opens the Mediate screen for that adapter. Its header shows the name and
        // NOT_INTEGRATED, the static interstitial section is hidden, and the bottom fragment holds
        // the same AdConfig2.
        list.getChildAt(1).performClick();
        idle();
        NavFragment nav = (NavFragment) top();
        TDDebuggerAdapterInfoLayout info = activity.findViewById(R.id.adapter_info_layout);
        assertEquals("AdMob", info.nameText.getText().toString());
        assertEquals("NOT_INTEGRATED", info.statusText.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adapter_info_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.static_interstitial_layout).getVisibility());
        assertEquals(adapters.adapters.get(1), ((DebuggerInterstitialFragment) bottom()).adUnit);
    }

    @Test
    public void aRecreatedDebuggerKeepsItsScreensAdapterAndLog() throws Exception {
        startMediation();
        openMenu("Adapters");
        ListView list = ((AdaptersFragment) top()).listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        idle();
        // After recreation, the adapter header, the hidden tabs and the adapter binding must all
        // come back from saved state.
        recreate();
        TDDebuggerAdapterInfoLayout info = activity.findViewById(R.id.adapter_info_layout);
        assertEquals("AdMob", info.nameText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.native_btn).getVisibility());
        activity.findViewById(R.id.load_static_btn).performClick();
        assertTrue(logged("Load STATIC_INTERSTITIAL with AdMob"));
        // Back at once: the load's failure arrives after its screen has left the activity
        activity.getSupportFragmentManager().popBackStackImmediate();
        idleUntil(() -> log().contains("didFailToLoad: 404"));
        assertTrue(top() instanceof AdaptersFragment);
        backToMenu();

        for (int tab : new int[]{R.id.native_btn, R.id.banner_btn}) {
            openMenu("Mediate");
            click(tab);
            Class<?> screen = bottom().getClass();
            // Each tab's fragment class must survive recreation in the bottom slot.
            recreate();
            assertEquals(screen, bottom().getClass());
            backToMenu();
        }
    }

    @Test
    public void userDataAddsListsAndRemovesOptions() {
        openMenu("User Data");
        UserDataFragment userData = (UserDataFragment) top();
        // Going by the stored values, type 0 takes text, 1 a number and 2 a boolean. The blank key
        // and the non-numeric number are refused, so three of the five entries remain.
        add(userData, 0, "name", "Ann");
        add(userData, 0, " ", "ignored");
        add(userData, 1, "age", "abc");
        add(userData, 1, "age", "42");
        add(userData, 2, "adult", "true");
        UserDataAdapter list = userData.adapter;
        assertEquals(3, list.getCount());
        assertEquals(42, MediationManager.getInstance().getConfig().extras.get("age"));
        assertEquals(Boolean.TRUE, MediationManager.getInstance().getConfig().extras.get("adult"));
        View row = list.getView(0, null, userData.listView);
        String key = text(row, R.id.key_text_item);
        // Removing row 0 must drop it from both the list and the extras map, checked by the key
        // that row showed.
        row.findViewById(R.id.item_button).performClick();
        assertEquals(2, list.getCount());
        assertFalse(MediationManager.getInstance().getConfig().extras.containsKey(key));
    }

    void add(UserDataFragment userData, int type, String key, String value) {
        pick(userData.typeSpinner, type);
        userData.keyInput.setText(key);
        userData.valueInput.setText(value);
        // All three inputs are filled each time, so whichever one the picked type reads holds the
        // value.
        userData.numericInput.setText(value);
        userData.booleanInput.setChecked(Boolean.parseBoolean(value));
        click(R.id.item_button);
    }

    @Test
    public void bannerSizesByNameAndKey() {
        for (String name : BannerDebugFragment2.sizeNames) {
            BannerSize size = AdSizes.fromName(name);
            assertEquals(name, size.name);
            // Every named size must round-trip. For example, FULL gives full:-1x60, which splits
            // on ":" and "x" into full, -1 and 60, and maps back to the shared FULL size.
            BannerSize back = BannerManager.parseSize(BannerManager.sizeKey(size));
            assertEquals(name, back.name);
            assertEquals(size.width, back.width);
            assertEquals(size.height, back.height);
        }
        // The key custom:250x40 makes fromName return a 0x0 custom size. The dimensions differ, so
        // parseSize returns customSize(250, 40).
        BannerSize custom = BannerManager.parseSize(BannerManager.sizeKey(AdSizes.customSize(250, 40)));
        assertEquals("custom", custom.name);
        assertEquals(250, custom.width);
        assertEquals(40, custom.height);
    }
}
