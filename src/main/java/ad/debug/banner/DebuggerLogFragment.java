/*
 * Shows a log list in a ListView backed by a LogAdapter. The adapter is either passed to the
 * constructor or, after the system recreates the fragment with the no-arg constructor, taken from
 * the host TMTestActivity's logAdapter.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tapdaq.sdk.TMTestActivity;

import mediation.core.util.DebuggerUtils;

public class DebuggerLogFragment extends Fragment {
    public LogAdapter adapter;

    public DebuggerLogFragment(LogAdapter adapter){
        this.adapter = adapter;
    }

    /**
     * The system recreates the fragment with this one; it then shows the host's log.
     */
    public DebuggerLogFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With neither a given adapter nor a TMTestActivity host, the list is given a null adapter
        // and shows nothing.
        if (adapter == null && getActivity() instanceof TMTestActivity) {
            adapter = ((TMTestActivity) getActivity()).logAdapter;
        }
        FrameLayout parent = new FrameLayout(getActivity());
        View v = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_log_fragment"), parent);
        ListView logView = v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "debugger_log_listview"));
        logView.setAdapter(adapter);
        return v;
    }
}
