/*
 * On click, opens the address in the about_page_url string resource with whichever app handles
 * ACTION_VIEW for it.
 */
package app.screen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorrovik.verpeliculasonline.R;
import com.lorrovik.verpeliculasonline.StartActivity;

public final class AboutClickListener implements View.OnClickListener
{
  public final StartActivity activity;
  
  @Override public final void onClick(View view)
  {
    StartActivity startActivity = activity;
    
    // If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(startActivity.getResources().getString(R.string.about_page_url)));
    startActivity.startActivity(intent);
  }

  public AboutClickListener(StartActivity activity)
  {
    this.activity=activity;
  }
}
