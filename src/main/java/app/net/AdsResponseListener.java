/*
 * Reads the ads-config JSON fetched during the splash. The single "ads" value picks which one of
 * ten ad networks is switched on. Those flags, plus every network's ids and keys, are staged into
 * the app-private ADS_PREFS preferences and saved in one commit. The flags also go into the
 * adStates map passed in by the caller, and the flags and ids are logged under ADS_API. Whether
 * parsing completes or throws JSONException, control then passes to the SplashNavigator.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import app.screen.SplashNavigator;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsResponseListener implements Response.Listener
{
  /**
   * Its context must be an Activity, because the preferences are opened after a cast to Activity.
   */
  public final ContextHolder contextHolder;
  /**
   * Raw map that this listener fills with one Boolean per network name; the values are read back
   * below through casts to Boolean.
   */
  public final Map adStates;
  public final SplashNavigator navigator;
  
  @Override public final void onResponse(Object res)
  {
    Map adStates = this.adStates;
    SplashNavigator navigator = this.navigator;
    
    JSONObject response = (JSONObject)res;
    
    // A null response skips the whole block, so no preferences are written and openMainAfterDelay
    // is never called.
    if (response != null) try
    {
      // All ten flags test the same "ads" value, so at most one can be true: with "ads" equal to
      // "3", only amazon_status is true and the other nine are false. A value outside "0" to "9"
      // leaves all ten false. getString coerces a numeric 3 to "3", so a number matches as well. A
      // missing "ads" key throws JSONException before anything is stored.
      boolean fb_status = "0".equals(response.getString("ads"));
      boolean admob_status = "1".equals(response.getString("ads"));
      boolean appodeal_status = "2".equals(response.getString("ads"));
      boolean amazon_status = "3".equals(response.getString("ads"));
      boolean vungle_status = "4".equals(response.getString("ads"));
      boolean yandex_status = "5".equals(response.getString("ads"));
      boolean applovin_status = "6".equals(response.getString("ads"));
      boolean ironsrc_status = "7".equals(response.getString("ads"));
      boolean mopub_status = "8".equals(response.getString("ads"));
      boolean tapdaq_status = "9".equals(response.getString("ads"));
      
      // Every network gets an entry, true or false, so each get below returns a non-null Boolean
      // and the unboxing casts cannot fail.
      adStates.put("admob", admob_status);
      adStates.put("fb", fb_status);
      adStates.put("appodeal", appodeal_status);
      adStates.put("amazon", amazon_status);
      adStates.put("vungle", vungle_status);
      adStates.put("yandex", yandex_status);
      adStates.put("applovin", applovin_status);
      adStates.put("ironsrc", ironsrc_status);
      adStates.put("mopub", mopub_status);
      adStates.put("tapdaq", tapdaq_status);
      
      // Opens the app-private ADS_PREFS file, the same file in which SplashNavigator seeds
      // BANNER_COUNTER.
      SharedPreferences.Editor editor = ((Activity)contextHolder.context).getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE).edit();
      
      editor.putBoolean("ADMOB_STATE", (Boolean) adStates.get("admob"));
      editor.putBoolean("FB_STATE", (Boolean) adStates.get("fb"));
      editor.putBoolean("APPODEAL_STATE", (Boolean) adStates.get("appodeal"));
      editor.putBoolean("AMAZON_STATE", (Boolean) adStates.get("amazon"));
      editor.putBoolean("VUNGLE_STATE", (Boolean) adStates.get("vungle"));
      editor.putBoolean("YANDEX_STATE", (Boolean) adStates.get("yandex"));
      editor.putBoolean("APPLOVIN_STATE", (Boolean) adStates.get("applovin"));
      editor.putBoolean("IRONSRC_STATE", (Boolean) adStates.get("ironsrc"));
      editor.putBoolean("MOPUB_STATE", (Boolean) adStates.get("mopub"));
      editor.putBoolean("TAPDAQ_STATE", (Boolean) adStates.get("tapdaq"));
      
      // Every key below is required. If one is missing, getString throws JSONException, and the
      // handler below skips the commit.
      editor.putString("ADMOB_BANNER_ID", response.getString("ADMOB_BANNER_ID".toLowerCase()));
      // Where toLowerCase is used, the preference name is lowercased to form the JSON key, so
      // ADMOB_RECTANGLE_BANNER_ID is read from "admob_rectangle_banner_id". Elsewhere the names
      // differ: VUNGLE_KEY comes from "vungle_app_id", and FB_BANNER_ID from "fb_placement_id".
      editor.putString("ADMOB_RECTANGLE_BANNER_ID", response.getString("ADMOB_RECTANGLE_BANNER_ID".toLowerCase()));
      editor.putString("ADMOB_NATIVE_ID", response.getString("admob_native_id"));
      editor.putString("ADMOB_INTERSTITIAL_ID", response.getString("ADMOB_INTERSTITIAL_ID".toLowerCase()));
      editor.putString("FB_BANNER_ID", response.getString("fb_placement_id"));
      editor.putString("FB_INTERSTITIAL_ID", response.getString("fb_placement_interstitial_id"));
      editor.putString("FB_RECT_BANNER_ID", response.getString("fb_placement_rectangle_id"));
      editor.putString("FB_NATIVE_ID", response.getString("fb_placement_native_id"));
      editor.putString("APPODEAL_KEY", response.getString("appodeal_key"));
      editor.putString("AMAZON_KEY", response.getString("amazon_key"));
      editor.putString("VUNGLE_KEY", response.getString("vungle_app_id"));
      editor.putString("VUNGLE_BANNER_ID", response.getString("vungle_banner_id"));
      editor.putString("VUNGLE_MREC_ID", response.getString("vungle_mrec_id"));
      editor.putString("VUNGLE_INTERSTITIAL_ID", response.getString("vungle_interstitial_id"));
      editor.putString("YANDEX_BANNER_ID", response.getString("yandex_banner_id"));
      editor.putString("YANDEX_BIG_BANNER_ID", response.getString("yandex_big_banner_id"));
      editor.putString("YANDEX_INTERSTITIAL_ID", response.getString("yandex_interstitial_id"));
      editor.putString("APPLOVIN_MREC_ID", response.getString("applovin_mrec_id"));
      editor.putString("APPLOVIN_BANNER_ID", response.getString("applovin_banner_id"));
      editor.putString("APPLOVIN_INTERSTITIAL_ID", response.getString("applovin_interstitial_id"));
      editor.putString("IRONSRC_APP_KEY", response.getString("ironsrc_app_key"));
      editor.putString("MOPUB_BANNER_ID", response.getString("mopub_banner_id"));
      editor.putString("MOPUB_RECTANGLE_ID", response.getString("mopub_rectangle_banner_id"));
      editor.putString("MOPUB_INTERSTITIAL_ID", response.getString("mopub_interstitial_id"));
      editor.putString("TAPDAQ_APP_ID", response.getString("tapdaq_app_id"));
      editor.putString("TAPDAQ_CLIENT_KEY", response.getString("tapdaq_client_key"));
      
      // commit writes synchronously, so the preferences are on disk before the logging and
      // navigation that follow.
      editor.commit();
      
      Log.d("ADS_API", "Ads Status : " + 
                  "\nAdMob -> " + adStates.get("admob") + 
                  "\nFacebook -> " + adStates.get("fb") +
                  "\nAppodeal -> " + adStates.get("appodeal") + 
                  "\nAmazon -> " + adStates.get("amazon") + 
                  "\nVungle -> " + adStates.get("vungle") + 
                  "\nYandex -> " + adStates.get("yandex") + 
                  "\nApplovin -> " + adStates.get("applovin") +
                  "\nIronSrc -> " + adStates.get("ironsrc") +
                  "\nMoPub -> " + adStates.get("mopub") +
                  "\nTapdaq -> " + adStates.get("tapdaq"));
                  
      // These reads repeat the getString calls made above with the same keys, all of which have
      // already succeeded, so this log cannot throw.
      Log.d("ADS_API", "Ids: \nADMOB_BANNER_ID -> " + response.getString("ADMOB_BANNER_ID".toLowerCase()) +
                  "\nADMOB_RECTANGLE_BANNER_ID -> " + response.getString("ADMOB_RECTANGLE_BANNER_ID".toLowerCase()) +
                  "\nADMOB_INTERSTITIAL_ID -> " + response.getString("ADMOB_INTERSTITIAL_ID".toLowerCase()) +
                  "\nADMOB_NATIVE_ID -> " + response.getString("admob_native_id") +
                  "\nFB_BANNER_ID -> " + response.getString("fb_placement_id") +
                  "\nFB_INTERSTITIAL_ID -> " + response.getString("fb_placement_interstitial_id") +
                  "\nFB_RECT_BANNER_ID -> " + response.getString("fb_placement_rectangle_id") +
                  "\nFB_NATIVE_ID -> " + response.getString("fb_placement_native_id") +
                  "\nAPPODEAL_KEY -> " + response.getString("appodeal_key") +
                  "\nAMAZON_KEY -> " + response.getString("amazon_key") +
                  "\nVUNGLE_KEY -> " + response.getString("vungle_app_id") +
                  "\nVUNGLE_BANNER_ID -> " + response.getString("vungle_banner_id") +
                  "\nVUNGLE_MREC_ID -> " + response.getString("vungle_mrec_id") +
                  "\nVUNGLE_INTERSTITIAL_ID -> " + response.getString("vungle_interstitial_id") +
                  "\nYANDEX_BANNER_ID -> " + response.getString("yandex_banner_id") +
                  "\nYANDEX_BIG_BANNER_ID -> " + response.getString("yandex_big_banner_id") +
                  "\nYANDEX_INTERSTITIAL_ID -> " + response.getString("yandex_interstitial_id") +
                  "\nAPPLOVIN_MREC_ID -> " + response.getString("applovin_mrec_id") +
                  "\nAPPLOVIN_BANNER_ID -> " + response.getString("applovin_banner_id") +
                  "\nAPPLOVIN_INTERSTITIAL_ID -> " + response.getString("applovin_interstitial_id") +
                  "\nIRONSRC_APP_KEY -> " + response.getString("ironsrc_app_key") +
                  "\nMOPUB_BANNER_ID -> " + response.getString("mopub_banner_id") +
                  "\nMOPUB_RECTANGLE_ID -> " + response.getString("mopub_rectangle_banner_id") +
                  "\nMOPUB_INTERSTITIAL_ID -> " + response.getString("mopub_interstitial_id") +
                  "\nTAPDAQ_APP_ID -> " + response.getString("tapdaq_app_id") +
                  "\nTAPDAQ_CLIENT_KEY -> " + response.getString("tapdaq_client_key"));
      
      // On success the splash moves on only after the prefs are saved.
      navigator.openMainAfterDelay();
    }
    catch (JSONException e)
    {
      // After a parse failure nothing is saved, and the splash moves on with the prefs as they were.
      e.printStackTrace();
      Log.d("ADS_API", "Exception: "+e.getLocalizedMessage());
      navigator.openMainAfterDelay();
    }
  }

  /**
   * AdsConfigLoader creates all three collaborators fresh for each request it sends.
   */
  public AdsResponseListener(ContextHolder contextHolder, Map adStates, SplashNavigator navigator)
  {
    this.contextHolder = contextHolder;
    this.adStates = adStates;
    this.navigator = navigator;
  }
}
