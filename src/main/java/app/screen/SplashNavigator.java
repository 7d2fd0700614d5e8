/*
 * Moves from the splash to MainActivity no sooner than six seconds after startTime. Before that,
 * it seeds BANNER_COUNTER to 0 in ADS_PREFS when AdNetworkHelper reports -1 for it.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorrovik.verpeliculasonline.MainActivity;
import com.lorrovik.verpeliculasonline.SplashActivity;

import app.ads.AdNetworkHelper;

public final class SplashNavigator
{
  public final SplashActivity activity;
  public final long startTime;

  public final void openMainAfterDelay()
  {
    SplashActivity activity = this.activity;
    
    // Only a reported -1 triggers the reset; any other counter value is left as stored.
    if ( AdNetworkHelper.getBannerCounter(activity)==-1)
    {
      SharedPreferences.Editor editor = activity.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).edit();
      editor.putInt("BANNER_COUNTER", 0);
      editor.commit();
    }
    Intent intent=new Intent(activity, MainActivity.class);
    
    long millis=System.currentTimeMillis()-startTime;
    Log.d("ADS_API", "Millis passed: " + millis);
    // Worked example: at 2500 ms after start, the intent is posted with a 3500 ms delay; at 7000
    // ms it starts at once and the splash finishes. At exactly 6000 ms, it is posted with a delay
    // of 0.
    if (millis > 6000)
    {
      activity.startActivity(intent);
      activity.finish();
    }
    else new Handler(Looper.getMainLooper()).postDelayed(new StartIntentRunnable(activity, intent), 6000 - millis);
  }

  public SplashNavigator(SplashActivity activity, long startTime)
  {
    this.activity=activity;
    this.startTime=startTime;
  }
}
