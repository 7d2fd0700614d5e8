/*
 * Lists the mediation config's extras as removable key/value rows. loadItems rebuilds the private
 * items list from the extras map, keeping only String, Integer and Boolean values; each row's
 * button removes its key from the map and rebuilds the list. getCount and getView read items
 * rather than the list held by ArrayAdapter, so the rows change only when loadItems runs. Every
 * row uses view type 0 and the debugger_userdata_keyvalue_item layout.
 */
package ad.debug.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import mediation.core.MediationManager;
import mediation.core.MediationSettings;
import mediation.core.util.DebuggerUtils;

public class UserDataAdapter extends ArrayAdapter {

    /**
     * Row positions index into this list, so after loadItems changes it the list view must be told
     * with notifyDataSetChanged.
     */
    public ArrayList<UserDataItem> items;

    public UserDataAdapter(Context context) {
        super(context, 0);

        items = new ArrayList<>();

        loadItems();
    }

    public void loadItems() {
        // Clearing first means a removed or overwritten key leaves no stale row; the rows always
        // mirror the extras map.
        items.clear();

        Map<String, Object> extras = MediationManager.getInstance().getConfig().extras;
        // Row order follows the map's key iteration order, which need not match the order keys
        // were saved.
        Set<String> keys = extras.keySet();

        // All items use the key/value view type (0)
        for (String key : keys) {
            Object option = extras.get(key);

            // A value of any other type, such as a Long or a Double, gets no row and so cannot be
            // removed from this screen.
            if (option instanceof String) {
                UserDataItem userDataItem =
                        new UserDataItem(0, key, (String) option);
                userDataItem.clickListener = new RemoveClickListener(key);
                items.add(userDataItem);
            } else if (option instanceof Integer) {
                UserDataItem userDataItem =
                        new UserDataItem(0, key, (Integer) option);
                userDataItem.clickListener = new RemoveClickListener(key);
                items.add(userDataItem);
            } else if (option instanceof Boolean) {
                UserDataItem userDataItem =
                        new UserDataItem(0, key, (Boolean) option);
                userDataItem.clickListener = new RemoveClickListener(key);
                items.add(userDataItem);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // One view type, matching the 0 given to every item; ListView needs each getItemViewType
        // result to be below this count, so a second row kind means raising it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);

        if (convertView == null) {
            LayoutInflater inflater =
                    (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only type 0 is inflated here, so any new view type needs its own branch before
            // convertView is used below.
            if (viewType == 0) {
                // A null parent leaves the row unattached; the ListView adds it to itself.
                convertView = inflater.inflate(
                        DebuggerUtils.getResourceId(getContext(), "layout", "debugger_userdata_keyvalue_item"),
                        null
                );
            }
        }

        UserDataItem item = items.get(position);
        TextView titleText =
                convertView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "item_title"));
        // A row whose layout has no item_title view gets null here and simply skips the title.
        if (titleText != null) {
            titleText.setText(item.title);
        }

        if (viewType == 0) {
            // Key text
            TextView keyText =
                    convertView.findViewById(DebuggerUtils.getResourceId(getContext(), "id", "key_text_item"));
            keyText.setText(item.title);
            // Value text / numeric / checkbox
            if (item.stringValue != null) {
                TextView valueText =
                        convertView.findViewById(
                                DebuggerUtils.getResourceId(getContext(), "id", "value_text_item"));
                valueText.setText(item.stringValue);
            } else if (item.intValue != null) {
                TextView valueText =
                        convertView.findViewById(
                                DebuggerUtils.getResourceId(getContext(), "id", "value_text_item"));
                // Locale.ENGLISH keeps plain ASCII digits whatever the device locale, so 42 always
                // shows as 42.
                valueText.setText(String.format(Locale.ENGLISH, "%d", item.intValue));
            } else if (item.boolValue != null) {
                TextView valueText =
                        convertView.findViewById(
                                DebuggerUtils.getResourceId(getContext(), "id", "value_text_item"));
                valueText.setText(item.boolValue.toString());
            }

            // Remove button
            convertView.findViewById(
                    DebuggerUtils.getResourceId(getContext(), "id", "item_button"))
                    .setOnClickListener(item.clickListener);
        }

        return convertView;
    }

    public class UserDataItem {

        public int viewType;
        public String title;

        /**
         * Each constructor fills one of these three and leaves the other two null, which is how
         * getView tells the value type.
         */
        public String stringValue;
        public Integer intValue;
        public Boolean boolValue;

        public View.OnClickListener clickListener;

        public UserDataItem(int viewType, String title, String stringValue) {
            this.viewType = viewType;
            this.title = title;
            this.stringValue = stringValue;
        }

        /**
         * The primitive int is boxed into intValue, so a row built here never has a null intValue.
         */
        public UserDataItem(int viewType, String title, int intValue) {
            this.viewType = viewType;
            this.title = title;
            this.intValue = intValue;
        }

        public UserDataItem(int viewType, String title, boolean boolValue) {
            this.viewType = viewType;
            this.title = title;
            this.boolValue = boolValue;
        }
    }

    public class RemoveClickListener implements View.OnClickListener {

        public String key;

        public RemoveClickListener(String key) {
            this.key = key;
        }

        @Override
        public void onClick(View v) {
            MediationSettings config = MediationManager.getInstance().getConfig();
            // The key is removed from the config's own extras map, not from a copy held by this
            // adapter.
            config.extras.remove(key);

            // Rebuild first, then notify, so the ListView redraws from items that already lack the
            // removed key.
            loadItems();
            notifyDataSetChanged();
        }
    }

}
