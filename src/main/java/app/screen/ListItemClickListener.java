/*
 * On a tap in the guide list, stores the tapped position as the activity's selectedIndex, shows
 * the loading dialog and asks AdNetworkHelper for an interstitial, passing the activity in both
 * argument slots.
 */
package app.screen;

import android.view.View;
import android.widget.AdapterView;

import com.lorrovik.verpeliculasonline.ListActivity;

import app.ads.AdNetworkHelper;

public final class ListItemClickListener implements AdapterView.OnItemClickListener
{
  public final ListActivity activity;
  
  @Override public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    ListActivity listActivity = activity;
    listActivity.selectedIndex=position;
    listActivity.loadingDialog.dialog.show();
    AdNetworkHelper.showInterstitialAd(listActivity, listActivity);
  }

  public ListItemClickListener(ListActivity activity)
  {
    this.activity=activity;
  }
}
