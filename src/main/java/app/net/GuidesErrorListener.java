package app.net;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorrovik.verpeliculasonline.ListActivity;

/**
 * Logs the failure, tells the user and dismisses the list's loading dialog.
 */
public final class GuidesErrorListener implements Response.ErrorListener
{
  public final GuideLoader loader;
  
  @Override public final void onErrorResponse(VolleyError error)
  {
    GuideLoader guideLoader=loader;
    
    Log.d("TAG", "getGuides: " +
        error.getMessage());
    Toast
        .makeText(guideLoader.context, "Loading data failed.", Toast.LENGTH_SHORT)
        .show();
    // The loader's context is the list screen, which waits behind its dialog.
    ((ListActivity)guideLoader.context).loadingDialog.dialog
      .dismiss();
  }
  
  public GuidesErrorListener(GuideLoader loader)
  {
    this.loader=loader;
  }
}
