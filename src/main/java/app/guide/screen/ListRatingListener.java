package app.guide.screen;

import com.lorrovik.verpeliculasonline.ListActivity;

import app.rating.DismissListener;

/**
 * Back on ListActivity opens the rating dialog; once it closes, this finishes the screen.
 */
public final class ListRatingListener implements DismissListener
{
  public final ListActivity activity;

  @Override public final void onDismiss()
  {
    // Runs only after the dialog closes, so the screen ends behind it.
    activity.finish();
  }

  public ListRatingListener(ListActivity activity)
  {
    this.activity=activity;
  }
}
