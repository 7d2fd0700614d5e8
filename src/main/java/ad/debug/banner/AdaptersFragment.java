/*
 * Builds a screen listing every mediation network the SDK knows, one row per network index, and
 * opens a per-network debug view when a row is clicked. onCreate fills the list before
 * onCreateView hands it to AdapterListAdapter, so the rows reflect adapter state at creation time.
 * Networks the loader has no adapter for are still listed, either as a freshly made adapter marked
 * failed or as a not-integrated placeholder.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.smaato.sdk.SdkBase;
import com.tapdaq.sdk.TMTestActivity;

import java.util.ArrayList;
import java.util.List;

import mediation.core.model.AdConfig2;
import mediation.core.model.AdError2;
import mediation.core.model.AdapterStatus;
import mediation.network.AdapterFactory;

public class AdaptersFragment extends Fragment {

    public ListView listView;

    public List<AdConfig2> adapters;

    public AdaptersFragment() {
        super();

        adapters = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adapters
        for (int adapterType = 0; adapterType < SdkBase.Mediation.NETWORKS.length; adapterType++) {
            AdConfig2 adapter = null;

            // An adapter found by the loader is used as is, keeping whatever status it already
            // has.
            adapter = SdkBase.Mediation.getAdLoader().findAdapter(adapterType);

            if (adapter == null) {
                // The loader has none, but one can still be built from the network name: it is
                // listed as FAILED with error 301.
                adapter = AdapterFactory.createAdapter(
                        SdkBase.Mediation.networkName(adapterType));
                if (adapter != null) {
                    adapter.setStatus(
                            null,
                            AdapterStatus.FAILED,
                            new AdError2(301, "Adapter version mismatch"));
                } else {
                    // The factory returned null, so a placeholder keeps one row per index and
                    // leaves the row count equal to NETWORKS.length.
                    adapter = new NotIntegratedAdapter(adapterType);
                }
            }

            adapters.add(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());

        listView = new ListView(getActivity());
        listView.setAdapter(new AdapterListAdapter(getActivity(), adapters, new AdapterClickListener()));

        layout.addView(listView);

        return layout;
    }

    public class AdapterClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            // getPositionForView gives a negative position when the view is not in the list, hence
            // the check below.
            int position = listView.getPositionForView(v);
            if (position >= 0) {
                AdConfig2 adapter = adapters.get(position);
                if (adapter != null) {
                    FragmentActivity activity = getActivity();
                    // Only a TMTestActivity host can switch screens; with any other host, or with
                    // no activity at all, the click is ignored.
                    if (activity instanceof TMTestActivity) {
                        DebuggerInterstitialFragment interstitialFragment =
                                new DebuggerInterstitialFragment(adapter);

                        ((TMTestActivity) activity).showScreens(new NavFragment(adapter),
                        interstitialFragment,
                        true);
                    }
                }
            }
        }
    }
}
