/*
 * On click, builds and shows a new RatingDialog over the start screen, with null as its second
 * argument; each click makes a new dialog.
 */
package app.screen;

import android.view.View;

import com.lorrovik.verpeliculasonline.StartActivity;

import app.rating.RatingDialog;

public final class StartGuidesClickListener implements View.OnClickListener
{
  public final StartActivity activity;
  
  @Override public final void onClick(View view)
  {
    new RatingDialog(activity, null).show();
  }

  public StartGuidesClickListener(StartActivity activity)
  {
    this.activity=activity;
  }
}
