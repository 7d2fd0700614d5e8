package app.guide.screen;

import com.lorrovik.verpeliculasonline.MainActivity;

import app.rating.DismissListener;

/**
 * Back on MainActivity opens the rating dialog; once it closes, this finishes the screen.
 */
public final class MainRatingListener implements DismissListener
{
  public final MainActivity activity;

  @Override public final void onDismiss()
  {
    // Runs only after the dialog closes, so the screen ends behind it.
    activity.finish();
  }

  public MainRatingListener(MainActivity activity)
  {
    this.activity=activity;
  }
}
