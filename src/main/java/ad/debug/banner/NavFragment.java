/*
 * Header screen for the debugger's ad type tabs. Without an adapter it offers interstitial, banner
 * and native buttons, each switching to a new NavFragment paired with the matching debug screen.
 * With an adapter those buttons are hidden and the adapter's info panel is shown instead. The
 * placement field writes each edit straight into the host activity's placement field. The adapter
 * reaches the fragment through the constructor, or through the arguments once the system has
 * recreated it.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tapdaq.sdk.TMTestActivity;
import com.tapdaq.sdk.debug.TDDebuggerAdapterInfoLayout;

import mediation.core.model.AdConfig2;
import mediation.core.util.DebuggerUtils;

public class NavFragment extends Fragment {

    /**
     * Null means mediated mode: all ad type buttons are offered and no adapter info is shown.
     */
    public AdConfig2 adapter;

    public NavFragment() {
    }

    public NavFragment(AdConfig2 adapter) {
        super();
        this.adapter = adapter;
        // Kept in the arguments, so a fragment that the system recreates finds its adapter again.
        setArguments(BannerDebugFragment.adapterArguments(adapter));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (adapter == null) {
            // After the system recreates the fragment only the no-argument constructor has run, so
            // the field is null and the adapter is read back from the arguments that the other
            // constructor stored.
            adapter = BannerDebugFragment.adapterOf(getArguments());
        }
        // Inflating into a new FrameLayout returns that FrameLayout, which becomes this fragment's
        // view; the tab listeners below each build their NavFragment and target screen with the
        // current adapter.
        View v = inflater.inflate(
                DebuggerUtils.getResourceId(getContext(), "layout", "debugger_nav_fragment"),
                new FrameLayout(getActivity()));

        // Interstitials
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "interstitials_btn"))
                .setOnClickListener(
                        new TabSwitchListener(
                                new NavFragment(adapter),
                                new DebuggerInterstitialFragment(adapter))
                );

        // Banners
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_btn"))
                .setOnClickListener(new TabSwitchListener(
                        new NavFragment(adapter),
                        new BannerDebugFragment2(adapter)));

        // Natives
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "native_btn"))
                .setOnClickListener(new TabSwitchListener(
                        new NavFragment(adapter),
                        new NativeFragment(adapter)));

        // Placement input
        ((EditText) v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "placement_input")))
                .addTextChangedListener(new PlacementTextWatcher());

        // Ad type buttons are hidden when an adapter is set
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "interstitials_btn"))
                .setVisibility(adapter != null ? View.GONE : View.VISIBLE);

        // The banner button is hidden by the same rule, gone whenever an adapter is set.
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "banner_btn"))
                .setVisibility(adapter != null ? View.GONE : View.VISIBLE);

        // The native button follows suit, so with an adapter only the info panel and placement
        // input remain.
        v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "native_btn"))
                .setVisibility(adapter != null ? View.GONE : View.VISIBLE);

        ////////////////////
        // Adapter info
        ////////////////////
        if (adapter != null) {
            // The info layout is looked up and filled only when an adapter exists; without one it
            // keeps the visibility the XML gives it.
            TDDebuggerAdapterInfoLayout adapterInfo =
                    v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "adapter_info_layout"));
            adapterInfo.setAdapter(adapter);
            adapterInfo.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Holds the two fragments to show, built when the view is created, so repeated clicks on one
     * button hand the same instances to showScreens. It passes false as the third argument, where
     * the menu screens pass true.
     */
    public class TabSwitchListener implements View.OnClickListener {
        public Fragment first, second;

        public TabSwitchListener(Fragment first, Fragment second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void onClick(View view) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TMTestActivity) {
                ((TMTestActivity) activity).showScreens(first, second, false);
            }
        }
    }

    public class PlacementTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, so the activity's placement always equals the whole current
            // text, including the empty text left after clearing.
            if (getActivity() instanceof TMTestActivity) {
                ((TMTestActivity) getActivity()).placement = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
