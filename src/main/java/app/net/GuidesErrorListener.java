package app.net;

import android.util.Log;
import android.widget.Toast;

import e.a.b.q;
import e.a.b.u;

/**
 * Logs the failure and tells the user. It does not dismiss the list's loading dialog.
 */
public final class GuidesErrorListener implements q.a
{
  public final GuideLoader loader;
  
  @Override public final void a(u error)
  {
    GuideLoader guideLoader=loader;
    
    Log.d("TAG", "getGuides: " +
        error.getMessage());
    Toast
        .makeText(guideLoader.context, "Loading data failed.", Toast.LENGTH_SHORT)
        .show();
  }
  
  public GuidesErrorListener(GuideLoader loader)
  {
    this.loader=loader;
  }
}
