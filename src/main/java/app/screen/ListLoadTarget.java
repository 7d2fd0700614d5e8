/*
 * Pairs the list screen with its adapter so that GuidesResponseListener can reach both through the
 * GuideLoadCallback, which it casts back to this type.
 */
package app.screen;

import com.lorrovik.verpeliculasonline.ListActivity;

import app.adapter.GuideListAdapter;
import app.net.GuideLoader;

public final class ListLoadTarget implements GuideLoader.GuideLoadCallback
{
  public final ListActivity activity;
  public final GuideListAdapter adapter;
  
  public ListLoadTarget(ListActivity activity, GuideListAdapter adapter)
  {
    this.activity=activity;
    this.adapter=adapter;
  }
}
