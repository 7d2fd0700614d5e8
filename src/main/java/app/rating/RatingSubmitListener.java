package app.rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Handles the "rate" button: opens this app's store page, closes the dialog, then tells the caller
 * if a listener was given.
 */
public final class RatingSubmitListener implements View.OnClickListener {

    public final RatingDialog dialog;
    public final Context context;
    public final DismissListener listener;

    public RatingSubmitListener(RatingDialog ratingDialog, Context context, DismissListener dismissListener) {
        dialog = ratingDialog;
        this.context = context;
        listener = dismissListener;
    }

    @Override
    public final void onClick(View view) {
        // The store page opens before the dialog closes, and the listener runs last, after the
        // dialog is gone.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        // cancel() also fires the dialog's cancel listener before dismissing it.
        dialog.dialog.cancel();
        // Without a listener the screen stays open after rating.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
