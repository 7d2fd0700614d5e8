/*
 * Performs the delayed splash exit: starts the stored intent, then finishes the splash so that
 * Back does not return to it.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;

import com.lorrovik.verpeliculasonline.SplashActivity;

public final class StartIntentRunnable implements Runnable
{
  public final SplashActivity activity;
  public final Intent intent;
  
  @Override
  public final void run()
  {
    Activity activity = this.activity;
    activity.startActivity(intent);
    activity.finish();
  }

  public StartIntentRunnable(SplashActivity activity, Intent intent)
  {
    this.activity=activity;
    this.intent=intent;
  }
}
