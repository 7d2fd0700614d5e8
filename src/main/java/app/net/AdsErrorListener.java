package app.net;

import android.util.Log;

import e.a.b.q;
import e.a.b.u;

/**
 * Stateless, so one shared instance serves every request. It only logs the error, so a failed
 * fetch leaves the splash screen waiting.
 */
public final class AdsErrorListener implements q.a
{
  public static final AdsErrorListener INSTANCE = new AdsErrorListener();

  @Override public final void a(u error)
  {
    Log.d("ADS_API", "getAdsStatus: " + error.getMessage());
  }
}
