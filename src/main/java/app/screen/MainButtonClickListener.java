/*
 * On click, shows the main screen's loading dialog and then requests an interstitial from
 * AdNetworkHelper, passing the activity in both argument slots.
 */
package app.screen;

import android.view.View;

import com.lorrovik.verpeliculasonline.MainActivity;

import app.ads.AdNetworkHelper;

public final class MainButtonClickListener implements View.OnClickListener
{
  public final MainActivity activity;
  
  @Override public final void onClick(View view)
  {
    MainActivity mainActivity = activity;
    mainActivity.loadingDialog.dialog.show();
    AdNetworkHelper.showInterstitialAd(mainActivity, mainActivity);
  }

  public MainButtonClickListener(MainActivity activity)
  {
    this.activity=activity;
  }
}
