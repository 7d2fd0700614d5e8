/*
 * Feeds a list view one numbered row per Article in the list it is given, keeping that list by
 * reference, so items added to it later appear once the adapter is notified of the change.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrovik.verpeliculasonline.R;

import app.model.Article;

import java.util.List;

@SuppressLint("ViewHolder")
public class GuideListAdapter extends BaseAdapter
{
  public Context context;
  public List<Article> guides;

  
  public GuideListAdapter(Context context, List<Article> guides)
  {
    this.context=context;
    this.guides=guides;
  }
  
  
  @Override
  public int getCount()
  {
    return guides.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return guides.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    // Every row reports id 0, so ids cannot tell rows apart; the row's position is what identifies
    // it.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A fresh list_item row is inflated on every call instead of reusing convertView, which is why
    // the ViewHolder lint is suppressed on the class.
    convertView=View.inflate(context, R.layout.list_item, null);
    
    String title=guides.get(position).getTitle();
    ((TextView)convertView.findViewById(R.id.guide_title)).setText(String.format("%d. %s", position+1, title));
    convertView.setTag(position);
    
    return convertView;
  }
}
