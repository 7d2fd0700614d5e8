/*
 * Binds a list of ad network configs to ListView rows, one AdapterItemView per config. Each row
 * shows the config's name on a green background when the config reports itself enabled for the
 * row's context, and on red otherwise. Each new row gets the shared click listener and a holder
 * caching its TextView, so recycled rows skip the lookup.
 */
package ad.debug.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import mediation.core.model.AdConfig2;
import ad.mediation.core.view.AdapterItemView;

public class AdapterListAdapter extends ArrayAdapter<AdConfig2> {

    public Context context;
    /**
     * Attached only when a row is first built; recycled rows keep it, so one listener serves the
     * whole list and must work out the item from the clicked view.
     */
    public View.OnClickListener clickListener;

    public AdapterListAdapter(
            Context context,
            List<AdConfig2> adapters,
            View.OnClickListener clickListener) {
        super(context, 0, adapters);

        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder viewHolder = null;

        // Check if an existing view is being reused, otherwise create the view
        if (convertView == null) {
            convertView = new AdapterItemView(context);

            viewHolder = new AdapterViewHolder();
            viewHolder.textView = ((AdapterItemView) convertView).getTextView();

            convertView.setTag(viewHolder);
            convertView.setOnClickListener(clickListener);
        } else {
            viewHolder = (AdapterViewHolder) convertView.getTag();
        }

        // Populate the data into the template view using the data object
        if (getItem(position) != null) {
            AdConfig2 adConfig = getItem(position);
            viewHolder.textView.setText(adConfig.getName());

            // The colour is decided on every bind, not on creation, because a recycled row may
            // last have shown a config in the opposite state.
            if (adConfig.isEnabled(viewHolder.textView.getContext())) {
                viewHolder.textView.setBackgroundColor(Color.GREEN);
            } else {
                viewHolder.textView.setBackgroundColor(Color.RED);
            }
        }
        // Return the completed view to render on screen
        return convertView;
    }

    public static class AdapterViewHolder {
        public TextView textView;
    }
}
