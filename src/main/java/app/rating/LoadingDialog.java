/*
 * Wraps a progress dialog that shows "Loading ..." and cannot be cancelled; callers show and
 * dismiss it through the public dialog field.
 */
package app.rating;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog
{
    public ProgressDialog dialog;

    public LoadingDialog(Context context)
    {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Loading ...");
    }
}
