/*
 * Screen for editing the mediation config's extras. A spinner picks String, Integer or Boolean and
 * shows only the matching value input. The save button stores the key and the typed value in the
 * extras map of MediationManager's config. The UserDataAdapter list below shows that map's
 * entries, each with a remove button, and is rebuilt after each save.
 */
package ad.debug.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mediation.core.MediationManager;
import mediation.core.MediationSettings;
import mediation.core.util.DebuggerUtils;

public class UserDataFragment extends Fragment {

    public ListView listView;

    public EditText keyInput;

    // String
    public EditText valueInput;
    // Integer
    public EditText numericInput;
    // Boolean
    public CheckBox booleanInput;

    public Spinner typeSpinner;

    /**
     * Holds the simple class names String, Integer and Boolean. The spinner shows them, and both
     * the selection listener and the save listener compare against these names, so the chosen
     * entry decides the value type.
     */
    public final static String[] TYPE_NAMES = new String[]{
            String.class.getSimpleName(),
            Integer.class.getSimpleName(),
            Boolean.class.getSimpleName()};

    public UserDataAdapter adapter;

    public UserDataFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(
                DebuggerUtils.getResourceId(getContext(), "layout", "debugger_userdata_fragment"),
                new FrameLayout(getContext()));

        listView = v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "userdata_listview"));
        // The adapter reads the extras once when built, so the list starts with whatever the map
        // already holds.
        adapter = new UserDataAdapter(getContext());
        listView.setAdapter(adapter);

        // Key value item button
        v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "item_button"))
                .setOnClickListener(new SaveClickListener());

        keyInput = v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "key_text_item"));
        valueInput = v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "value_text_item"));
        numericInput = v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "value_numeric_item"));
        booleanInput = v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "value_checkbox_item"));

        typeSpinner = v.findViewById(
                DebuggerUtils.getResourceId(getContext(), "id", "item_spinner"));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_item,
                TYPE_NAMES);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All three are hidden first, so only one input stays visible after any change of
                // selection.
                valueInput.setVisibility(View.GONE);
                numericInput.setVisibility(View.GONE);
                booleanInput.setVisibility(View.GONE);

                // Compares by name rather than by position, so reordering TYPE_NAMES keeps each
                // name tied to its input.
                if (TYPE_NAMES[position].equals(String.class.getSimpleName())) {
                    valueInput.setVisibility(View.VISIBLE);
                } else if (TYPE_NAMES[position].equals(Integer.class.getSimpleName())) {
                    numericInput.setVisibility(View.VISIBLE);
                } else if (TYPE_NAMES[position].equals(Boolean.class.getSimpleName())) {
                    booleanInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return v;
    }

    public class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The branch follows the spinner, not which input holds text, so a value typed into a
            // hidden input is ignored.
            if (typeSpinner.getSelectedItem().equals(String.class.getSimpleName())) {
                MediationSettings config = MediationManager.getInstance().getConfig();
                String key = keyInput.getText().toString();
                String value = valueInput.getText().toString();
                // An invalid key stores nothing; a valid key that is already present has its old
                // value replaced, even one of another type, since the map keeps one value per key.
                if (DebuggerUtils.isValid(key)) {
                    config.extras.put(key, value);
                }
            } else if (typeSpinner.getSelectedItem().equals(Integer.class.getSimpleName())) {
                try {
                    // Parsing runs before the key check, so a bad number stores nothing: "42"
                    // stores 42, while "abc" or a number beyond the int range throws and is
                    // swallowed below.
                    int numeric = Integer.parseInt(numericInput.getText().toString());
                    MediationSettings config = MediationManager.getInstance().getConfig();
                    String key = keyInput.getText().toString();
                    if (DebuggerUtils.isValid(key)) {
                        config.extras.put(key, numeric);
                    }
                } catch (Exception e) {
                    // Number format exception - do nothing
                }
            } else if (typeSpinner.getSelectedItem().equals(Boolean.class.getSimpleName())) {
                MediationSettings config = MediationManager.getInstance().getConfig();
                String key = keyInput.getText().toString();
                // The checkbox state is stored either way, so leaving it unchecked saves false.
                boolean checked = booleanInput.isChecked();
                if (DebuggerUtils.isValid(key)) {
                    config.extras.put(key, checked);
                }
            }

            adapter.notifyDataSetChanged();
            // Rebuilds the rows from the extras, so a new or replaced key appears in the list.
            adapter.loadItems();
        }
    }
}
