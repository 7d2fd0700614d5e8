/*
 * Wraps one Context in a final field so that a listener can carry it; the splash's ads request
 * passes the activity through it.
 */
package app.net;

import android.content.Context;

public class ContextHolder
{
  public final Context context;

  public ContextHolder(Context context)
  {
    this.context = context;
  }
}
