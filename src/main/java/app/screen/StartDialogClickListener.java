package app.screen;

import android.view.View;

import com.lorrovik.verpeliculasonline.StartActivity;

import app.ads.AdNetworkHelper;

/**
 * Shows the loading dialog, then requests an interstitial for the start screen.
 */
public final class StartDialogClickListener implements View.OnClickListener
{
  public final StartActivity activity;

  @Override
  public final void onClick(View view)
  {
    StartActivity activity = this.activity;

    activity.loadingDialog.dialog.show();
    AdNetworkHelper.showInterstitialAd(activity, activity);
  }

  public StartDialogClickListener(StartActivity activity)
  {
    this.activity = activity;
  }
}
