/*
 * Checks the typed username. If it matches, it shows the loading dialog and requests an
 * interstitial; otherwise it shows a toast.
 */
package app.screen;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lorrovik.verpeliculasonline.UsernameActivity;

import app.ads.AdNetworkHelper;

public final class UsernameSubmitListener implements View.OnClickListener
{
  public final UsernameActivity activity;
  public final EditText usernameField;
  
  @Override public final void onClick(View view)
  {
    UsernameActivity activity = this.activity;
    
    String username=usernameField.getText().toString();
    // The pattern needs at least six characters, and only the last must be a letter or digit: "ab
    // cd1" passes, while "abcde!" and "abc1" fail.
    if (username.matches("^.{5,}[0-9a-zA-Z]$"))
    {
      activity.loadingDialog.dialog.show();
      AdNetworkHelper.showInterstitialAd(activity, activity);
    }
    else Toast.makeText(activity, "Username must be 6+ alphanumeric characters.", Toast.LENGTH_SHORT).show();
  }

  public UsernameSubmitListener(UsernameActivity activity, EditText usernameField)
  {
    this.activity=activity;
    this.usernameField=usernameField;
  }
}
