package com.tapdaq.sdk;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import ad.debug.banner.DebuggerLogFragment;
import ad.debug.banner.LogAdapter;
import ad.debug.banner.MainMenuFragment;
import mediation.core.MediationManager;
import mediation.core.MediationSettings;

/**
 * Host of the mediation debugger: a top and a bottom screen above the shared log.
 */
public class TMTestActivity extends AppCompatActivity {

    /**
     * Placement typed in NavFragment; empty means the default placement.
     */
    public String placement = "default";

    public LogAdapter logAdapter;
    public FrameLayout topLayout;
    public FrameLayout bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The top and bottom containers have weight 0 and wrap their content. The log has weight 1
        // and takes all remaining height. The call order sets the ids (top 1, bottom 2, log 3), so
        // reordering these calls sends restored screens to other containers.
        topLayout = addContainer(layout, 0);
        bottomLayout = addContainer(layout, 0);
        FrameLayout logLayout = addContainer(layout, 1);
        setContentView(layout);

        MediationManager manager = MediationManager.getInstance();
        // The config is created only once per process; a recreated activity keeps the existing
        // one.
        if (manager.config == null) {
            manager.config = new MediationSettings(this);
        }

        // The log adapter starts empty on every creation, so earlier lines are not kept.
        logAdapter = new LogAdapter(this, new ArrayList<String>());
        // A recreated activity gets its screens back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(logLayout.getId(), new DebuggerLogFragment(logAdapter))
                    .commitNow();
            showScreens(new MainMenuFragment(), null, false);
        }
    }

    public FrameLayout addContainer(LinearLayout parent, float weight) {
        FrameLayout container = new FrameLayout(this);
        // The same id on every creation, so that restored screens find their container.
        container.setId(parent.getChildCount() + 1);
        parent.addView(container, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                weight > 0 ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return container;
    }

    /**
     * Shows top with bottom beneath it (either may be null); with addToBackStack, Back returns to
     * the screens shown before. Without it, the screens take the place of the current Back entry,
     * so Back still returns to what was shown before that entry.
     */
    public void showScreens(Fragment top, Fragment bottom, boolean addToBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack is asynchronous but runs ahead of the commit below. With an empty stack the
        // screens stay off the back stack, so Back leaves the activity.
        if (!addToBackStack && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            addToBackStack = true;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        place(transaction, topLayout, top);
        place(transaction, bottomLayout, bottom);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void place(FragmentTransaction transaction, FrameLayout container, Fragment fragment) {
        if (fragment != null) {
            // replace removes whatever the container held before.
            transaction.replace(container.getId(), fragment);
        } else {
            // A null fragment empties the container; an already empty container is left as it is.
            Fragment current = getSupportFragmentManager().findFragmentById(container.getId());
            if (current != null) {
                transaction.remove(current);
            }
        }
    }
}
