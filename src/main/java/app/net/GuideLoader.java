/*
 * Holds the context and the last parsed guides for the guide listeners; GuideLoadCallback is an
 * empty marker interface.
 */
package app.net;

import android.content.Context;

import app.model.Article;

import java.util.List;

public class GuideLoader
{
  public List<Article> guides;
  public final Context context;
  
  public GuideLoader(Context context)
  {
    this.context = context;
  }
  
  
  public interface GuideLoadCallback
  {
    
  }
}
