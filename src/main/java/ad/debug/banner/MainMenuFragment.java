/*
 * Builds the debugger's entry menu as a vertical stack of four buttons, Info, Mediate, Adapters
 * and User Data, from top to bottom in that order. Each button's listener asks the host
 * TMTestActivity to show newly created screens, so every press builds fresh fragments rather than
 * reusing earlier ones. All four listeners pass true as the third argument to showScreens. They do
 * nothing when the host is not a TMTestActivity.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tapdaq.sdk.TMTestActivity;

public class MainMenuFragment extends Fragment {

    public LinearLayout layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        // Info
        Button infoBtn = new Button(getActivity());
        infoBtn.setText("Info");
        layout.addView(infoBtn);

        // Mediate
        Button mediateBtn = new Button(getActivity());
        mediateBtn.setText("Mediate");
        layout.addView(mediateBtn);

        // Adapters
        Button adaptersBtn = new Button(getActivity());
        adaptersBtn.setText("Adapters");
        layout.addView(adaptersBtn);

        // User Data
        Button userDataBtn = new Button(getActivity());
        userDataBtn.setText("User Data");
        layout.addView(userDataBtn);

        ////////////////////////////////////
        // Listeners
        ////////////////////////////////////
        infoBtn.setOnClickListener(new InfoButtonListener());
        mediateBtn.setOnClickListener(new MediateButtonListener());
        adaptersBtn.setOnClickListener(new AdaptersButtonListener());
        userDataBtn.setOnClickListener(new UserDataButtonListener());

        return layout;
    }

    public class InfoButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TMTestActivity) {
                ((TMTestActivity) activity).showScreens(
                        new DebuggerInfoFragment(), null, true);
            }
        }
    }

    public class MediateButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TMTestActivity) {
                ((TMTestActivity) activity).showScreens(
                        new NavFragment(),
                        new DebuggerInterstitialFragment(),
                        true);
            }
        }
    }

    public class AdaptersButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TMTestActivity) {
                ((TMTestActivity) activity).showScreens(
                        new AdaptersFragment(), null, true);
            }
        }
    }

    public class UserDataButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            FragmentActivity activity = getActivity();
            if (activity instanceof TMTestActivity) {
                ((TMTestActivity) activity).showScreens(
                        new UserDataFragment(), null, true);
            }
        }
    }
}
