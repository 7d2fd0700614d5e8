/*
 * Checks the rules the mediation jobs depend on: placement and name lookups, how failed network
 * inits roll up into one SDK result, when settings count as configured, and the factory's answer
 * for an unknown name. Each test builds a fresh AdapterManager whose listener appends adapter
 * errors, init failure codes and success to results, so the assertions read the order of those
 * reports.
 */
package mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.List;

import mediation.core.MediationSettings;
import mediation.core.SdkStatus;
import mediation.core.listeners.SdkListener;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.network.AdapterFactory;
import mediation.network.AdapterManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the mediation jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MediationRulesTest {
    private final List<String> results = new ArrayList<>();
    private Activity activity;
    private AdapterManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter map is static and is read by the init rollup, so it must start empty for the
        // failure case to report 42.
        AdapterManager.adapters.clear();
        manager = new AdapterManager(new SdkListener() {
            @Override
            public void onAdapterError(String network, AdError2 error) {
                results.add("adapter " + network);
            }

            @Override
            public void notifyInitFailed(AdError2 error) {
                results.add("failed " + error.code);
            }

            @Override
            public void notifyInitialised() {
                results.add("initialised");
            }
        });
    }

    @Test
    public void placementsDefaultAndNamesFollowTheirIndex() {
        // Null and empty placements both become default. Unknown indexes, 12 for a network and -1
        // for an ad type, give UNKNOWN.
        assertEquals("default", SdkBase.Mediation.placementTag(null));
        assertEquals("default", SdkBase.Mediation.placementTag(""));
        assertEquals("lobby", SdkBase.Mediation.placementTag("lobby"));
        assertEquals("AdMob", SdkBase.Mediation.networkName(1));
        assertEquals("UNKNOWN", SdkBase.Mediation.networkName(12));
        assertEquals("STATIC_INTERSTITIAL", SdkBase.Mediation.adTypeName(1));
        assertEquals("UNKNOWN", SdkBase.Mediation.adTypeName(-1));
    }

    @Test
    public void initFailureReports42OnlyAfterTheLastPendingNetwork() {
        manager.pendingAdapters.put(SdkBase.Mediation.networkName(1), new AdConfig2(1));
        manager.pendingAdapters.put(SdkBase.Mediation.networkName(2), new AdConfig2(2));
        // A failure while another network is still pending reports only the adapter error.
        manager.onInitFailed(activity, 1, new AdError2(5, "no"));
        assertEquals("[adapter AdMob]", results.toString());
        manager.onInitFailed(activity, 2, new AdError2(5, "no"));
        // The second failure empties pendingAdapters. With no adapter available, the rollup then
        // reports code 42 and sets FAILED.
        assertEquals("[adapter AdMob, adapter Amazon, failed 42]", results.toString());
        assertEquals(SdkStatus.FAILED, manager.status);
    }

    @Test
    public void initFailureReportsSuccessWhenAnAdapterIsAvailable() {
        // A configured adapter that reports itself available turns the same rollup into
        // initialised and SUCCESS, even though the only pending network failed.
        AdapterManager.adapters.put("Vungle", new AdConfig2(11) {
            @Override
            public boolean isAvailable(Context context) {
                return true;
            }
        });
        manager.pendingAdapters.put(SdkBase.Mediation.networkName(1), new AdConfig2(1));
        manager.onInitFailed(activity, 1, new AdError2(5, "no"));
        assertEquals("[adapter AdMob, initialised]", results.toString());
        assertEquals(SdkStatus.SUCCESS, manager.status);
    }

    @Test
    public void settingsNeedAValidatedNonEmptyKey() {
        MediationSettings settings = new MediationSettings();
        // isConfigured needs both keyValid and a non-empty appKey. Dropping either one gives
        // false.
        settings.keyValid = true;
        settings.appKey = "";
        assertFalse(settings.isConfigured());
        settings.appKey = "key";
        assertTrue(settings.isConfigured());
        settings.keyValid = false;
        assertFalse(settings.isConfigured());
    }

    @Test
    public void factoryGivesNoAdapterForAnUnknownNetwork() {
        // An unknown network name gives null rather than an exception.
        assertNull(AdapterFactory.createAdapter("NoSuchNetwork"));
    }
}
