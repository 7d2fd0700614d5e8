package app.vungle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.vungle.warren.Vungle;

import e.p.a.e1.a;
import e.p.a.r;
import e.p.a.u;

/**
 * Maps the load and play callbacks of one Vungle placement onto a fullscreen callback.
 */
public class VungleAdListenerAdapter<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback> implements r, u {

    public final UnifiedAdCallbackType callback;
    public final String placementId;
    // Both callbacks report errors through a(): an error before the placement has loaded is a load
    // failure, one after it a show failure. A placement that can already play counts as loaded.
    public boolean loaded;

    public VungleAdListenerAdapter(UnifiedAdCallbackType callback, String placementId) {
        this.callback = callback;
        this.placementId = placementId;
        this.loaded = Vungle.canPlayAd(placementId);
    }

    @Override
    public void f(String id) {
        // Set before the callback runs, so any later error, even one raised during onAdLoaded,
        // counts as a show failure.
        loaded = true;
        callback.onAdLoaded();
    }

    @Override
    public void a(String id, a exception) {
        // A null exception still reports the failure, only without printError.
        if (exception != null) {
            callback.printError(exception.getLocalizedMessage(), exception.a);
        }
        if (loaded) {
            callback.onAdShowFailed();
        } else {
            // Every load failure is reported as NoFill, whatever the exception says.
            callback.onAdLoadFailed(LoadingError.NoFill);
        }
    }

    @Override
    public void c(String id) {
        callback.onAdShown();
    }

    @Override
    public void b(String id) {
        callback.onAdClicked();
    }

    @Override
    public void d(String id) {
    }

    @Override
    public void e(String id, boolean completed, boolean clicked) {
        // Vungle reports the end of both rewarded and plain video here; only a completed one is finished.
        if (completed) {
            callback.onAdFinished();
        }
    }

    @Override
    public void g(String id) {
    }

    @Override
    public void h(String id) {
    }

    @Override
    public void i(String id) {
        // Closing is reported whether or not the video was completed.
        callback.onAdClosed();
    }
}
