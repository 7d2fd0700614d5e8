/*
 * On click, opens the system share chooser with a plain-text message containing a store link for
 * this app.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrovik.verpeliculasonline.StartActivity;

public final class ShareClickListener implements View.OnClickListener
{
  public final StartActivity activity;
  
  @Override public final void onClick(View view)
  {
    Activity activity = this.activity;
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    // The link ends in getPackageName(), so it follows the installed package id rather than a
    // hard-coded one.
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Check this app : http://play.google.com/store/apps/details?id=" + activity.getPackageName());
    shareIntent.setType("text/plain");
    activity.startActivity(Intent.createChooser(shareIntent, null));
  }

  public ShareClickListener(StartActivity activity)
  {
    this.activity=activity;
  }
}
