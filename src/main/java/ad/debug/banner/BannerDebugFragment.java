package ad.debug.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.smaato.sdk.SdkBase;
import com.tapdaq.sdk.TMTestActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import mediation.core.ads.Ad2;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.model.AdapterStatus;
import mediation.network.AdapterFactory;
import mediation.network.WaterfallLoader;

public class BannerDebugFragment extends Fragment {

    public LogAdapter logAdapter;
    public List<Ad2> items = new ArrayList<>();
    public BannerCallback logCallback;
    public AdConfig2 adUnit;

    public BannerDebugFragment(){

    }

    public String getTestTag() {
        // Falls back to "default" when not hosted in a TMTestActivity, including when detached and
        // getActivity() is null.
        return getActivity() instanceof TMTestActivity ? ((TMTestActivity) getActivity()).placement : "default";
    }

    public void loadAd(final int format) {
        // Kept here, as the failure may arrive after the fragment has left its activity.
        final Activity activity = getActivity();
        new WaterfallLoader().loadWaterfall(activity, getTestTag(), format, Arrays.asList(new AdConfig2[]{adUnit}), new WaterfallLoader.WaterfallCallback() {
            @Override
            public void onError(final AdError2 error) {
                // Failure may arrive off the main thread; the log view must be touched on the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appendLog(String.format(Locale.ENGLISH, "didFailToLoad: %s", error.toString()));
                    }
                });
            }
        });
    }

    public void appendLog(String log) {
        // Inserting at position 0 keeps the newest entry on top.
        logAdapter.insert(log, 0);
    }

    /**
     * Fragments recreated by the system use the empty constructor; the arguments name adUnit again.
     */
    public BannerDebugFragment(AdConfig2 adUnit) {
        this.adUnit = adUnit;
        setArguments(adapterArguments(adUnit));
    }

    /**
     * Arguments that name the adapter by its network type, or none without an adapter.
     */
    public static Bundle adapterArguments(AdConfig2 adapter) {
        if (adapter == null) {
            return null;
        }
        Bundle arguments = new Bundle();
        arguments.putInt("network", adapter.networkType);
        return arguments;
    }

    /**
     * The adapter that the arguments name, as the Adapters screen lists it: the registered one, else
     * the factory's with error 301, else a not integrated one; null without arguments.
     */
    public static AdConfig2 adapterOf(Bundle arguments) {
        if (arguments == null) {
            return null;
        }
        int network = arguments.getInt("network");
        AdConfig2 adapter = SdkBase.Mediation.getAdLoader() != null ? SdkBase.Mediation.getAdLoader().findAdapter(network) : null;
        if (adapter == null && (adapter = AdapterFactory.createAdapter(SdkBase.Mediation.networkName(network))) != null) {
            adapter.setStatus(null, AdapterStatus.FAILED, new AdError2(301, "Adapter version mismatch"));
        }
        return adapter != null ? adapter : new NotIntegratedAdapter(network);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The log is the host's; a fragment that the system recreated finds its adapter again.
        if (adUnit == null) {
            adUnit = adapterOf(getArguments());
        }
        if (logAdapter == null && getActivity() instanceof TMTestActivity) {
            logAdapter = ((TMTestActivity) getActivity()).logAdapter;
        }
        logCallback = new BannerCallback(logAdapter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
