/*
 * Backs the debugger settings list. The constructor builds a fixed list of InfoItem rows:
 * read-only facts, a user id entry, toggles and privacy spinners. getView inflates one of five
 * layouts by the row's viewType and binds it. Each bind reads the current value from
 * MediationManager's config, and each editable row carries its own listener that writes the user's
 * change back into that same config, in some cases followed by saveSettings. The casts in getView
 * rely on the pairing made in the constructor: type 1 rows carry a UserIdEditListener and type 3
 * rows a SpinnerSettingListener.
 */
package ad.debug.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.smaato.sdk.SdkBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import mediation.core.ConsentState;
import mediation.core.MediationManager;
import mediation.core.api.ApiConfig;
import mediation.core.model.AdConfig2;
import mediation.network.AdapterManager;
import mediation.core.util.DebuggerUtils;

// View types: 0 text, 1 text entry, 2 toggle, 3 spinner, 4 header
public class DebuggerInfoAdapter extends ArrayAdapter {
    /**
     * One list row, whose useful fields depend on viewType: text for type 0, editListener for type
     * 1, toggleListener for type 2, and options with spinnerListener for type 3. title is shown by
     * every row whose layout has an item_title view.
     */
    public class InfoItem {
        public int viewType;
        public String title;
        public String text;
        public String[] options;
        public AdapterView.OnItemSelectedListener spinnerListener;
        public CompoundButton.OnCheckedChangeListener toggleListener;
        public View.OnClickListener editListener;

        public InfoItem(int type , String title){
            viewType = type;
            this.title = title;
        }
        public InfoItem(int type , String title, String text){
            viewType = type;
            this.title = title;
            this.text = text;
        }
        public InfoItem(int type , String title, String[] options){
            viewType = type;
            this.title = title;
            this.options = options;
        }
    }
    /**
     * Writes a spinner choice into the config field named by key, which is compared without regard
     * to case; a key matching no branch is ignored. The consent rows pass the position to
     * ConsentState.fromIndex, so the shown consentValues order (FALSE, TRUE, UNKNOWN) only matches
     * what gets stored if fromIndex uses that same order.
     */
    public class SpinnerSettingListener implements AdapterView.OnItemSelectedListener {
        public String key;

        public SpinnerSettingListener(String key){
            this.key = key;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(key.equalsIgnoreCase("UserSubjectToGdpr")) {
                MediationManager manager = MediationManager.getInstance();
                manager.getConfig().gdprStatus = ConsentState.fromIndex(position);
                manager.saveSettings(getContext());
            } else if(key.equalsIgnoreCase("GdprConsent")) {
                MediationManager manager = MediationManager.getInstance();
                manager.getConfig().consentStatus = ConsentState.fromIndex(position);
                manager.saveSettings(getContext());
            } else if(key.equalsIgnoreCase("AgeRestrictedUser")) {
                MediationManager manager = MediationManager.getInstance();
                manager.getConfig().coppaStatus = ConsentState.fromIndex(position);
                manager.saveSettings(getContext());
            } else if(key.equalsIgnoreCase("AdMobContentRating")
            ) {
                // The position indexes contentRatings directly: for example, position 2 stores
                // "PG" and position 0 stores the empty string.
                MediationManager.getInstance().getConfig().contentRating = contentRatings[position];
            } else if(key.equalsIgnoreCase("UserSubjectToUSPrivacy")) {
                MediationManager manager = MediationManager.getInstance();
                manager.getConfig().ccpaStatus = ConsentState.fromIndex(position);
                manager.saveSettings(getContext());
            } else if(key.equalsIgnoreCase("USPrivacy")) {
                MediationManager manager = MediationManager.getInstance();
                manager.getConfig().usPrivacyStatus = ConsentState.fromIndex(position);
                manager.saveSettings(getContext());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
    }
    /**
     * Each toggle listener sets one boolean in the in-memory config, and getView reads the same
     * field back to set the toggle state, telling these listeners apart by their class.
     */
    public class AutoReloadListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MediationManager.getInstance().getConfig().autoReload = isChecked;
        }
    }
    public class ForwardUserIdListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MediationManager.getInstance().getConfig().forwardUserId = isChecked;
        }
    }
    public class MuteListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MediationManager.getInstance().getConfig().muted = isChecked;
        }
    }

    /**
     * Saves the text of the bound EditText as the config user id when the row's button is clicked.
     * editText stays null until getView binds a type 1 row, and a click before that does nothing.
     * getView rebinds it on every call, so a recycled view still feeds this listener.
     */
    public class UserIdEditListener implements View.OnClickListener {
        public EditText editText;

        @Override
        public void onClick(View v) {
            if(editText != null) {
                MediationManager manager = MediationManager.getInstance();
                getContext();
                manager.getConfig().userId = editText.getText().toString();
                // The user id is stored in config in every case; the checks below run only when
                // the manager is initialised and forwarding is on.
                if (manager.isInitialised() && manager.getConfig().isForwardUserId()) {
                    // Checks the SDK and every registered adapter once the user id is forwarded
                    Objects.requireNonNull(SdkBase.Mediation.getAdLoader().adapterManager);
                    for (AdConfig2 adapter : new ArrayList<>(AdapterManager.adapters.values())) {
                        Objects.requireNonNull(adapter);
                    }
                }
            }
        }
    }

    /**
     * Option lists for the spinners. A spinner position is an index into the array its row was
     * built with, and getView finds the stored value's position by string match.
     */
    public static final String[] contentRatings = new String[] {"", "G", "PG", "T", "MA"};
    public static final String[] consentValues = new String[] {ConsentState.FALSE.toString(), ConsentState.TRUE.toString(), ConsentState.UNKNOWN.toString()};

    /**
     * Rows in display order. getCount, getItemViewType and getView all index into this list, not
     * into the ArrayAdapter's own storage, which the constructor leaves empty.
     */
    public ArrayList<InfoItem> infoItems = new ArrayList<InfoItem>();

    /**
     * Builds every row once. Values in type 0 rows are captured here and are not refreshed until a
     * new adapter is created, while the entry, toggle and spinner rows reread config on every
     * bind.
     */
    public DebuggerInfoAdapter(Context context) {
        super(context, 0);

        infoItems.clear();

        infoItems.add(new InfoItem(0, "SDK Version", "7.8.3"));
        // Throws NullPointerException if the config is missing, so the adapter cannot be built
        // before the manager has one; getView also dereferences the config.
        Objects.requireNonNull(MediationManager.getInstance().getConfig());
        infoItems.add(new InfoItem(0, "Plugin Version", (String) null));
        String status = "Unknown";
        // Maps the status enum by its ordinal: for example, ordinal 2 gives "Initialised", and an
        // ordinal above 3 keeps "Unknown". Reordering the enum changes these labels.
        switch (MediationManager.getInstance().getStatus().ordinal()) {
            case 0:
                status =  "Disabled";
                break;
            case 1:
                status =  "Waiting";
                break;
            case 2:
                status =  "Initialised";
                break;
            case 3:
                status =  "Failed to initialise";
                break;
        }
        infoItems.add(new InfoItem(0, "SDK Status", status));
        infoItems.add(new InfoItem(0, "AppId", ApiConfig.appId));
        infoItems.add(new InfoItem(0, "Client Key", ApiConfig.appSecret));

        // Type 4 rows are section headers that carry only a title.
        infoItems.add(new InfoItem(4, "User ID"));
        InfoItem item = new InfoItem(1, "UserId");
        item.editListener = new UserIdEditListener();
        infoItems.add(item);
        item = new InfoItem(2, "Forward UserId");
        item.toggleListener = new ForwardUserIdListener();
        infoItems.add(item);

        infoItems.add(new InfoItem(4, "Adlantic Settings"));
        item = new InfoItem(2, "Auto Reload");
        item.toggleListener = new AutoReloadListener();
        infoItems.add(item);
        item = new InfoItem(2, "Mute");
        item.toggleListener = new MuteListener();
        infoItems.add(item);

        infoItems.add(new InfoItem(4, "Privacy"));
        item = new InfoItem(3, "User Subject To GDPR", consentValues);
        item.spinnerListener = new SpinnerSettingListener("UserSubjectToGdpr");
        infoItems.add(item);
        item = new InfoItem(3, "Consent", consentValues);
        item.spinnerListener = new SpinnerSettingListener("GdprConsent");
        infoItems.add(item);
        item = new InfoItem(3, "Age Restricted User", consentValues);
        item.spinnerListener = new SpinnerSettingListener("AgeRestrictedUser");
        infoItems.add(item);
        item = new InfoItem(3, "AdMob Content Rating", contentRatings);
        item.spinnerListener = new SpinnerSettingListener("AdMobContentRating");
        infoItems.add(item);
        item = new InfoItem(3, "User Subject To US Privacy", consentValues);
        item.spinnerListener = new SpinnerSettingListener("UserSubjectToUSPrivacy");
        infoItems.add(item);
        item = new InfoItem(3, "US Privacy Do Not Sell", consentValues);
        item.spinnerListener = new SpinnerSettingListener("USPrivacy");
        infoItems.add(item);
    }

    @Override
    public int getCount() {
        return infoItems.size();
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        return infoItems.get(position).viewType;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int viewType = infoItems.get(position).viewType;
        // A recycled view already has the layout for this viewType, so inflation happens only for
        // new views; the fields below are rebound either way.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(viewType == 0) {
                view = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_info_text_item"), null);
            }else if(viewType == 1) {
                view = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_info_textentry_item"), null);
            }else if(viewType == 2) {
                view = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_info_toggle_item"), null);
            }else if(viewType == 3) {
                view = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_info_spinner_item"), null);
            } else if(viewType == 4) {
                view = inflater.inflate(DebuggerUtils.getResourceId(getContext(), "layout", "debugger_info_header_item"), null);
            }
        }

        InfoItem item = infoItems.get(position);
        TextView textView = view.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_title"));
        // Layouts without an item_title view leave the title unset.
        if(textView != null) {
            textView.setText(item.title);
        }

        if(viewType == 0) {
            textView = view.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_text"));
            textView.setText(item.text);
        } else if(viewType == 1) {
            EditText editText = view.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_edittext"));
            ((UserIdEditListener)item.editListener).editText = editText;
            editText.setText(MediationManager.getInstance().getConfig().userId);
            view.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_button")).setOnClickListener(item.editListener);
        }else if(viewType == 2) {
            // The toggle state comes from whichever config field the row's listener writes, chosen
            // by the listener's class; an unrecognised listener shows unchecked.
            boolean checked = false;
            if(item.toggleListener instanceof AutoReloadListener) {
                checked = MediationManager.getInstance().getConfig().autoReload;
            }else if(item.toggleListener instanceof ForwardUserIdListener) {
                checked = MediationManager.getInstance().getConfig().isForwardUserId();
            }else if(item.toggleListener instanceof MuteListener) {
                checked = MediationManager.getInstance().getConfig().muted;
            }

            ToggleButton toggleButton = view.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_toggle"));
            // setChecked runs with no listener attached, so it does not write back to settings,
            // not even through the listener of the row that a recycled view showed before.
            toggleButton.setOnCheckedChangeListener(null);
            toggleButton.setChecked(checked);
            toggleButton.setOnCheckedChangeListener(item.toggleListener);
        }else if(viewType == 3) {
            SpinnerSettingListener listener = (SpinnerSettingListener)item.spinnerListener;

            // A new ArrayAdapter is built on each bind, because a recycled spinner view may have
            // shown another row's options.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, item.options);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            Spinner spinner = view.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_spinner"));
            spinner.setAdapter(adapter);
            // The listener is attached before setSelection, so the selection made below can reach
            // onItemSelected, which writes the value just read back to config and, for consent
            // keys, saves it.
            spinner.setOnItemSelectedListener(listener);

            // Reads the stored value as the string the options array holds: ConsentState's
            // toString for consent rows, and the raw rating string for the content-rating row.
            String optionName = ConsentState.UNKNOWN.toString();
            if(listener.key.equalsIgnoreCase("UserSubjectToGdpr")) {
                optionName = MediationManager.getInstance().getConfig().gdprStatus.toString();
            } else if(listener.key.equalsIgnoreCase("GdprConsent")) {
                optionName = MediationManager.getInstance().getConfig().consentStatus.toString();
            } else if(listener.key.equalsIgnoreCase("AgeRestrictedUser")) {
                optionName = MediationManager.getInstance().getConfig().coppaStatus.toString();
            } else if(listener.key.equalsIgnoreCase("AdMobContentRating")
            ) {
                optionName = MediationManager.getInstance().getConfig().contentRating;
            } else if(listener.key.equalsIgnoreCase("UserSubjectToUSPrivacy")) {
                optionName = MediationManager.getInstance().getConfig().ccpaStatus.toString();
            } else if(listener.key.equalsIgnoreCase("USPrivacy")) {
                optionName = MediationManager.getInstance().getConfig().usPrivacyStatus.toString();
            }

            // Finds the option by exact string match: for example, a stored rating "T" gives index
            // 3.
            int index = Arrays.asList(item.options).indexOf(optionName);
            spinner.setSelection(index);
        }

        return view;
    }
}
