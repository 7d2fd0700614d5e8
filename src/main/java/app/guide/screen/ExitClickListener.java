package app.guide.screen;

import com.lorrovik.verpeliculasonline.StartActivity;

import app.rating.DismissListener;

/**
 * Back on StartActivity opens the rating dialog; once it closes, this finishes the screen.
 */
public final class ExitClickListener implements DismissListener
{
  public final StartActivity activity;

  @Override public final void onDismiss()
  {
    // Runs only after the dialog closes, so the screen ends behind it.
    activity.finish();
  }

  public ExitClickListener(StartActivity activity)
  {
    this.activity=activity;
  }
}
