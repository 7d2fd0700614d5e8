/*
 * Starts an endless pulse on the given image, scaling it on both axes from its current scale up to
 * 1.2 and back.
 */
package app.screen;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.widget.ImageView;

public final class PulseAnimationRunnable implements Runnable
{
  public final ImageView image;
  
  @Override public final void run()
  {
    PropertyValuesHolder[] values = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", 1.2f),
      PropertyValuesHolder.ofFloat("scaleY", 1.2f)};
    
    ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(image, values);
    // Each leg lasts 800 ms; with REVERSE mode and INFINITE repeats, one grow-and-shrink cycle
    // takes 1.6 seconds.
    anim.setDuration(800);
    anim.setRepeatCount(ObjectAnimator.INFINITE);
    anim.setRepeatMode(ObjectAnimator.REVERSE);
    anim.start();
  }

  public PulseAnimationRunnable(ImageView image)
  {
    this.image=image;
  }
}
