/*
 * Handles a successful guides request. It parses the JSON array with Gson into Articles, appends
 * them to the list screen's guides, refreshes the adapter, then dismisses the loading dialog. The
 * callback is cast to ListLoadTarget, so it must be that type, and the response must be a
 * JSONArray.
 */
package app.net;

import android.widget.BaseAdapter;

import com.lorrovik.verpeliculasonline.ListActivity;

import app.screen.ListLoadTarget;
import app.model.Article;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONArray;

public final class GuidesResponseListener implements Response.Listener
{
  public final GuideLoader loader;
  public final Gson gson;
  public final GuideLoader.GuideLoadCallback callback;
  
  @Override public final void onResponse(Object response)
  {
    GuideLoader guideLoader=loader;
    GuideLoader.GuideLoadCallback callback=this.callback;
    
    JSONArray data=(JSONArray)response;
    // An empty array adds nothing; the loading dialog is dismissed either way.
    if (data.length() > 0)
    {
      // Arrays.asList returns a fixed-size list backed by the parsed array; it is kept on the
      // loader, while addAll below copies its items into the activity's own list.
      guideLoader.guides=Arrays.asList(gson.fromJson(data.toString(), Article[].class));
      ListActivity listActivity=((ListLoadTarget)callback).activity;
      BaseAdapter adapter=((ListLoadTarget)callback).adapter;
      listActivity.guides.addAll(guideLoader.guides);
      adapter.notifyDataSetChanged();
    }
    ((ListLoadTarget)callback).activity.loadingDialog.dialog
      .dismiss();
  }
  
  public GuidesResponseListener(GuideLoader loader, Gson gson, GuideLoader.GuideLoadCallback callback)
  {
    this.loader=loader;
    this.gson=gson;
    this.callback=callback;
  }
}
