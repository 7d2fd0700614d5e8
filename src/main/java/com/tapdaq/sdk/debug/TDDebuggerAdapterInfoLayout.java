/*
 * Shows one adapter as two stacked text lines, network name above status; the constructor creates
 * and adds both views, so setAdapter only has to fill them.
 */
package com.tapdaq.sdk.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import mediation.core.model.AdConfig2;

/**
 * The debugger's header for one adapter: its name and status.
 */
public class TDDebuggerAdapterInfoLayout extends LinearLayout {

    public TextView nameText;
    public TextView statusText;

    public TDDebuggerAdapterInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameText = new TextView(context);
        statusText = new TextView(context);
        addView(nameText);
        addView(statusText);
    }

    public void setAdapter(AdConfig2 adapter) {
        nameText.setText(adapter.getName());
        // With no error the status prints alone, e.g. READY; otherwise the error follows in
        // parentheses through AdError2's toString, e.g. FAILED (404: message).
        statusText.setText(adapter.error == null ? String.valueOf(adapter.status)
                : String.format(Locale.ENGLISH, "%s (%s)", adapter.status, adapter.error));
    }
}
