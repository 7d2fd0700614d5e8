package ad.mediation.core.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the debugger's adapter list; the list colours its text view by the adapter's state.
 */
public class AdapterItemView extends LinearLayout {

    public TextView textView;

    public AdapterItemView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setPadding(16, 16, 16, 16);
        // Black by default; the list may recolour this text view by the adapter's state.
        textView.setTextColor(Color.BLACK);
        // The text spans the row's full width and takes only the height its lines need.
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }
}
