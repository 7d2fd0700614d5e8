/*
 * Sends a single GET for the ads config from the splash screen. It pairs the request with
 * AdsResponseListener, a new state map, and a SplashNavigator that carries the splash start time
 * for the minimum wait.
 */
package app.screen;

import com.lorrovik.verpeliculasonline.R;
import com.lorrovik.verpeliculasonline.SplashActivity;

import app.net.AdsErrorListener;
import app.net.AdsResponseListener;
import app.net.ContextHolder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the ads config from ads_manager_url. Navigation happens only through
 * AdsResponseListener, once it has read the response.
 */
public final class AdsConfigLoader implements Runnable
{
  public final SplashActivity activity;
  /**
   * Milliseconds on the System.currentTimeMillis clock, because SplashNavigator subtracts it from
   * that clock to measure the time spent on the splash.
   */
  public final long startTime;
  
  @Override public final void run()
  {
    SplashActivity activity = this.activity;
    ContextHolder contextHolder=new ContextHolder(activity);
    
    SplashNavigator splashNavigator = new SplashNavigator(activity, startTime);
    
    RequestQueue requestQueue = Volley.newRequestQueue(activity);
    String url=contextHolder.context.getResources().getString(R.string.ads_manager_url);
    Map adStates = new HashMap();
    
    Request request = new JsonObjectRequest(Request.Method.GET, url, null, 
      new AdsResponseListener(contextHolder, adStates, splashNavigator), AdsErrorListener.INSTANCE);
      
    // With caching off, each launch reads the current config from the server rather than a stored
    // copy.
    request.setShouldCache(false);
    requestQueue.add(request);
  }
  
  public AdsConfigLoader(SplashActivity activity, long startTime)
  {
    this.activity=activity;
    this.startTime=startTime;
  }
}
