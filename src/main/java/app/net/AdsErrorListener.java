/*
 * Logs a failed ads-config request under the ADS_API tag and does nothing more; one shared
 * instance serves every request.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AdsErrorListener implements Response.ErrorListener
{
  public static final AdsErrorListener INSTANCE = new AdsErrorListener();

  @Override public final void onErrorResponse(VolleyError error)
  {
    Log.d("ADS_API", "getAdsStatus: " + error.getMessage());
  }
}
