/*
 * Loads and shows an ironSource demand-only rewarded video for one instance through Appodeal's
 * unified rewarded interface. load creates an IronSourceRewardedRequest and stores it in c2.b.a_4.
 * It then either reports a load at once, when a.a1(instanceId) is true, or runs the demand-only
 * load steps on z0.c_2.a while holding that object's lock. Each failure found on the way is logged
 * through g_4 and passed to c2.b.b with the instance id and an error; show reports its failures
 * the same way through c2.b.c. Only one request is held at a time, because each load overwrites
 * c2.b.a_4.
 */
package ironsource.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import e.h.a.a.f.h.a;
import e.i.e.b3.j_2;
import e.i.e.b3.l;
import e.i.e.c2;
import e.i.e.i1;
import e.i.e.t;
import e.i.e.v2.c_2;
import e.i.e.v2.d_2;
import e.i.e.x2.h_2;
import e.i.e.z0;

public class IronSourceRewarded extends UnifiedRewarded<IronSourceNetwork.RequestParams> {

    public String instanceId;

    @Override
    public void load(Activity activity, UnifiedRewardedParams unifiedRewardedParams, IronSourceNetwork.RequestParams ironSourceParams, UnifiedRewardedCallback unifiedRewardedCallback) throws Exception {
        instanceId = ironSourceParams.instanceId;
        // The availability read here is also given to the request, so a later onLoaded does not
        // report the load a second time.
        boolean isRewardedVideoAvailable = a.a1(instanceId);
        IronSourceRewardedRequest request = new IronSourceRewardedRequest(instanceId, unifiedRewardedCallback, isRewardedVideoAvailable);
        // The request is stored before any load work starts, so it is in place for whatever result
        // the load produces.
        c2.b.a_4 = request;
        if (isRewardedVideoAvailable) {
            unifiedRewardedCallback.onAdLoaded();
        } else {
            // Demand-only load performed directly on the SDK instance
            z0 ironSource = z0.c_2.a;
            d_2.a logTag = d_2.a.API;
            // Holding the lock on ironSource keeps the checks and the queueing below together as
            // one step against other code that locks the same object.
            synchronized (ironSource) {
                ironSource.g_4.b(logTag, "loadISDemandOnlyRewardedVideo() instanceId=" + instanceId, 1);
                try {
                    // The checks run in order and the first one that fails ends the load:
                    // ironSource.z false, then ironSource.x_2 false, then no Activity either
                    // passed in or stored.
                    if (!ironSource.z) {
                        ironSource.g_4.b(logTag,
                                "initISDemandOnly() must be called before loadISDemandOnlyRewardedVideo()", 3);
                        c2.b.b(instanceId,
                                new c_2(508, "initISDemandOnly() must be called before loadISDemandOnlyRewardedVideo()"));
                    } else if (!ironSource.x_2) {
                        ironSource.g_4.b(logTag, "Rewarded video was initialized in mediation mode", 3);
                        c2.b.b(instanceId, new c_2(508, "Rewarded video was initialized in mediation mode"));
                    } else if (activity == null && e.i.e.b3.d_2.b().a == null) {
                        ironSource.z(81321, j_2.w(true, false, 1));
                        ironSource.g_4.b(logTag, "Rewarded video was initialized and loaded without Activity", 3);
                        c2.b.b(instanceId,
                                new c_2(1060, "Rewarded video was initialized and loaded without Activity"));
                    } else {
                        if (activity != null) {
                            e.i.e.b3.d_2.b().a = activity;
                        }
                        i1.b initState = i1.d().c();
                        if (initState == i1.b.INIT_FAILED) {
                            ironSource.g_4.b(logTag, "init() had failed", 3);
                            c2.b.b(instanceId, a.Y("init() had failed", "Rewarded Video"));
                        } else if (initState == i1.b.INIT_IN_PROGRESS) {
                            // While init is in progress, the instance waits in ironSource.Q,
                            // unless i1.d().g() is true, in which case the load fails as if init
                            // had failed.
                            if (i1.d().g()) {
                                ironSource.g_4.b(logTag, "init() had failed", 3);
                                c2.b.b(instanceId, a.Y("init() had failed", "Rewarded Video"));
                            } else {
                                synchronized (ironSource.Q) {
                                    ironSource.Q.add(instanceId);
                                }
                            }
                        } else {
                            t rewardedManager;
                            // S is read, and the instance is queued if S is absent, both under the
                            // Q lock, so no other code locking Q can act between the read and the
                            // add.
                            synchronized (ironSource.Q) {
                                rewardedManager = ironSource.S;
                                if (rewardedManager == null) {
                                    // Not ready yet: queue the instance until the manager exists
                                    ironSource.Q.add(instanceId);
                                }
                            }
                            if (rewardedManager != null) {
                                l serverConfig = ironSource.l;
                                h_2 rewardedConfig = serverConfig != null ? serverConfig.c : null;
                                // With a manager present, loading also needs the rewarded part of
                                // the server config, l.c with a non-null a. If the config or that
                                // part is missing, the load fails.
                                if (rewardedConfig != null && rewardedConfig.a != null) {
                                    rewardedManager.a(instanceId, null, false);
                                } else {
                                    ironSource.g_4.b(logTag, "No rewarded video configurations found", 3);
                                    c2.b.b(instanceId,
                                            a.Y("the server response does not contain rewarded video data",
                                                    "Rewarded Video"));
                                }
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Any throwable raised in these steps is logged and reported as error 510 with
                    // its message, so load does not rethrow it.
                    ironSource.g_4.c(logTag, "loadISDemandOnlyRewardedVideo", throwable);
                    c2.b.b(instanceId, new c_2(510, throwable.getMessage()));
                }
            }
        }
    }

    @Override
    public void show(Activity activity, UnifiedRewardedCallback unifiedRewardedCallback) {
        // show reaches the SDK only when a.a1(instanceId) is true, the same test load uses;
        // otherwise the callback passed here gets a show failure directly.
        if (a.a1(instanceId)) {
            z0 ironSource = z0.c_2.a;
            d_2.a logTag = d_2.a.API;
            synchronized (ironSource) {
                ironSource.g_4.b(logTag, "showISDemandOnlyRewardedVideo() instanceId=" + instanceId, 1);
                try {
                    // Failures found after the a.a1 test go to c2.b.c, not to the callback passed
                    // to show.
                    if (!ironSource.x_2) {
                        ironSource.g_4.b(logTag,
                                "Rewarded video was initialized in mediation mode. Use showRewardedVideo instead", 3);
                        c2.b.c(instanceId,
                                new c_2(508,
                                        "Rewarded video was initialized in mediation mode. Use showRewardedVideo instead"));
                    } else {
                        t rewardedManager = ironSource.S;
                        if (rewardedManager == null) {
                            ironSource.g_4.b(logTag, "Rewarded video was not initiated", 3);
                            c2.b.c(instanceId, new c_2(508, "Rewarded video was not initiated"));
                        } else {
                            rewardedManager.h(instanceId);
                        }
                    }
                } catch (Exception exception) {
                    ironSource.g_4.c(logTag, "showISDemandOnlyRewardedVideo", exception);
                    c2.b.c(instanceId, new c_2(510, exception.getMessage()));
                }
            }
        } else {
            unifiedRewardedCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {

    }
}
