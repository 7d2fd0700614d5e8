/*
 * Shows the debugger settings list. onCreateView inflates the layout into a new FrameLayout, which
 * inflate returns as v, then finds the ListView inside it and gives it a fresh
 * DebuggerInfoAdapter.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import mediation.core.util.DebuggerUtils;

public class DebuggerInfoFragment extends Fragment {
    public DebuggerInfoAdapter adapter;
    public ListView listView;

    public DebuggerInfoFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout parent = new FrameLayout(getContext());
        View v = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_info_fragment"), parent);
        listView = v.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "debugger_info_listview"));
        // A new adapter is made on each view creation, so the fixed info rows reflect the state at
        // the time the view is rebuilt.
        adapter = new DebuggerInfoAdapter(getContext());
        listView.setAdapter(adapter);
        return v;
    }
}
