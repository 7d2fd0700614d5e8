/*
 * Builds a full-screen, untitled dialog from rate_dialog_layout that cannot be cancelled. Its
 * rating bar, rate button and later button are wired to listeners that share this object.
 * RatingBarTouchListener writes the rating field and enables the rate button, RatingSubmitListener
 * gets the context and dismiss listener, and CancelClickListener closes the dialog. show() then
 * resizes the window.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;

import com.lorrovik.verpeliculasonline.R;

public class RatingDialog {
    public Dialog dialog;

    /**
     * Starts at 0 and is written by the touch listener; a value above 0 is what enables the rate
     * button.
     */
    public float rating = 0.0F;

    @SuppressLint("ClickableViewAccessibility")
    public RatingDialog(Context context, final DismissListener dismissListener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rate_dialog_layout);
        Button rateButton = dialog.findViewById(R.id.rate_button);
        // Stays disabled until a touch sets a rating above zero.
        rateButton.setEnabled(false);
        Button laterButton = dialog.findViewById(R.id.later_button);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setOnTouchListener(new RatingBarTouchListener(this, ratingBar, rateButton));
        rateButton.setOnClickListener(new RatingSubmitListener(this, context, dismissListener));
        laterButton.setOnClickListener(new CancelClickListener(this, dismissListener));
    }

    public void show() {
        dialog.show();
        // The window attributes are copied and changed after show(), so the window spans the full
        // width while its height fits the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }
}
