package app.screen;

import com.lorrovik.verpeliculasonline.R;
import com.lorrovik.verpeliculasonline.SplashActivity;

import app.net.AdsErrorListener;
import app.net.AdsResponseListener;
import app.net.ContextHolder;

import e.a.b.o;
import e.a.b.p;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the ads config from ads_manager_url. Navigation happens only through
 * AdsResponseListener, after a successful parse.
 */
public final class AdsConfigLoader implements Runnable
{
  public final SplashActivity activity;
  public final long startTime;
  
  @Override public final void run()
  {
    SplashActivity activity = this.activity;
    long startTime = this.startTime;
    SplashActivity splashActivity = activity;
    ContextHolder contextHolder=new ContextHolder(splashActivity);
    
    SplashNavigator splashNavigator = new SplashNavigator(activity, startTime);
    
    p requestQueue = d.u.a.K(activity);
    String url=contextHolder.context.getResources().getString(R.string.ads_manager_url);
    // A fresh map on every run. AdsResponseListener fills it with one flag per ad network.
    Map adStates = new HashMap();
    
    o response = new e.a.b.w.h_2(0, url, null, 
      new AdsResponseListener(contextHolder, adStates, splashNavigator), AdsErrorListener.INSTANCE);
      
    response.i = false;
    requestQueue.a(response);
  }
  
  public AdsConfigLoader(SplashActivity activity, long startTime)
  {
    this.activity=activity;
    this.startTime=startTime;
  }
}
