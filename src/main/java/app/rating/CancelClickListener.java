/*
 * Click handler for the later button that cancels the rating dialog's window and then tells the
 * optional DismissListener; a null listener is skipped.
 */
package app.rating;

import android.view.View;

public final class CancelClickListener
    implements android.view.View.OnClickListener
{

    public final RatingDialog dialog;
    public final DismissListener listener;

    public CancelClickListener(RatingDialog ratingDialog, DismissListener dismissListener)
    {
        dialog = ratingDialog;
        listener = dismissListener;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dialog.cancel();
        if(listener != null)
        {
            listener.onDismiss();
        }
    }
}
