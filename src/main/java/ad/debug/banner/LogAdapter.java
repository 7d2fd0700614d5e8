/*
 * Adapts log lines to LogItemView rows, caching each row's TextView in a holder kept as the view
 * tag. A line inserted at a position through insert is first stamped with the current day-month
 * and time, giving the form "stamp: line". Lines passed to the constructor or appended with add
 * are shown unchanged.
 */
package ad.debug.banner;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ad.mediation.core.view.LogItemView;

public class LogAdapter extends ArrayAdapter<String> {

    public Context context;

    public LogAdapter(Context context, ArrayList<String> lines) {
        super(context, 0, lines);

        this.context = context;
    }

    @Override
    public void insert(@Nullable String object, int index) {
        // The stamp pattern is day-month then hours:minutes:seconds, formatted in the device's
        // default locale; a null line shows as the text null after the stamp.
        super.insert(
                String.format(
                        Locale.getDefault(),
                        "%s: %s",
                        DateFormat.format("dd-MM HH:mm:ss", new Date()),
                        object),
                index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogViewHolder viewHolder = null;
        // Check if an existing view is being reused, otherwise create the view
        if (convertView == null) {
            convertView = new LogItemView(context);

            viewHolder = new LogViewHolder();
            viewHolder.textView = ((LogItemView) convertView).getTextView();

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LogViewHolder) convertView.getTag();
        }

        // Populate the data into the template view using the data object
        if (getItem(position) != null) {
            viewHolder.textView.setText(getItem(position));
        }
        // Return the completed view to render on screen
        return convertView;
    }

    public static class LogViewHolder {
        public TextView textView;
    }
}
