/*
 * Builds a log row as a horizontal layout holding one padded text view, which callers reach
 * through the public field or getTextView to set the text.
 */
package ad.mediation.core.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the debugger log.
 */
public class LogItemView extends LinearLayout {

    public TextView textView;

    public LogItemView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setPadding(8, 4, 8, 4);
        addView(textView);
    }

    public TextView getTextView() {
        return textView;
    }
}
