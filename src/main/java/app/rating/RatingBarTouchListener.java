/*
 * On each touch, updates the rating dialog's stored rating from the bar and enables the rate
 * button only while that rating is above zero.
 */
package app.rating;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

public final class RatingBarTouchListener implements View.OnTouchListener {
    public final RatingBar ratingBar;

    public final Button rateButton;
    public final RatingDialog dialog;

    public RatingBarTouchListener(RatingDialog ratingDialog, RatingBar ratingBar, Button rateButton) {
        dialog = ratingDialog;
        this.ratingBar = ratingBar;
        this.rateButton = rateButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The value is read before the event reaches the bar, so it reflects the position left by
        // the previous event.
        dialog.rating = ratingBar.getRating();
        rateButton.setEnabled(dialog.rating > 0.0F);
        // Returning the bar's own result lets it still handle the touch as usual.
        return ratingBar.onTouchEvent(event);
    }
}
