package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tapdaq.sdk.TMTestActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import mediation.core.ads.Ad2;
import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.network.WaterfallLoader;

public class BannerDebugFragment extends Fragment {

    public LogAdapter logView;
    public List<Ad2> items = new ArrayList<>();
    public BannerCallback logAdapter;
    public AdConfig2 adUnit;

    public BannerDebugFragment(){

    }

    public String getTestTag() {
        // Falls back to "default" when not hosted in a TMTestActivity, including when detached and
        // getActivity() is null.
        return getActivity() instanceof TMTestActivity ? ((TMTestActivity) getActivity()).f : "default";
    }

    public void loadAd(final int format) {
        new WaterfallLoader().loadWaterfall(getActivity(), getTestTag(), format, Arrays.asList(new AdConfig2[]{adUnit}), new WaterfallLoader.WaterfallCallback() {
            @Override
            public void onError(final AdError2 error) {
                // Failure may arrive off the main thread; the log view must be touched on the UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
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
        logView.insert(log, 0);
    }

    /**
     * Fragments recreated by the system use the empty constructor, leaving adUnit null.
     */
    public BannerDebugFragment(AdConfig2 adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captures logView as it is now; if logView is still null here the callback gets null.
        logAdapter = new BannerCallback(logView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
