package com.appodeal.ads.adapters.ironsource;

import com.appodeal.ads.LoadingError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import e.h.a.a.f.h.a;
import e.i.e.v2.c_2;
import e.i.e.y2.g_2;

/**
 * The IronSource network's part shared by its adapters: the listener registered for each
 * demand-only interstitial instance, the queue of instances to load in turn, the flag of a request
 * in flight, and the mapping of IronSource error codes onto load errors.
 */
public class IronSourceNetwork {

    /**
     * A ConcurrentHashMap rejects null keys, so a lookup with a null instance id throws instead of
     * returning null. Each instance has one listener, and a later put replaces it.
     */
    public static final Map<String, g_2> interstitialListeners = new ConcurrentHashMap<>();
    /**
     * The queue rejects null, but optString never returns null, so filling it cannot throw.
     */
    public static final Queue<String> instanceQueue = new ConcurrentLinkedQueue<>();
    /**
     * While this is true, canLoad refuses every instance.
     */
    public static boolean requestInFlight = false;

    static {
        // The SDK reports demand-only interstitial events to one listener: each goes on to the
        // listener registered for its instance.
        a.setDemandOnlyInterstitialListener(new InstanceListeners());
    }

    /**
     * Fills the queue from the server's instance list once the earlier list has been used up.
     */
    public static void fillInstanceQueue(JSONArray instances) {
        // The queue is refilled only once it is empty. A list that arrives while instances remain
        // is ignored: with queue [a, b], a new list [c] leaves it [a, b].
        if (instances != null && instanceQueue.isEmpty()) {
            for (int i = 0; i < instances.length(); i++) {
                instanceQueue.add(instances.optString(i));
            }
        }
    }

    /**
     * An instance may load when no request is in flight and it is the next in the queue.
     */
    public static boolean canLoad(String instanceId) {
        // peek leaves the head in place, so canLoad never advances the queue. On an empty queue it
        // compares with null, so nothing may load. With queue [x, y], "x" may load and "y" may
        // not.
        return !requestInFlight && instanceId != null && instanceId.equals(instanceQueue.peek());
    }

    public static LoadingError mapError(int code) {
        // Unlisted codes, including unknown ones, count as InternalError.
        switch (code) {
            case 509:
            case 606:
                return LoadingError.NoFill;
            case 520:
                return LoadingError.ConnectionError;
            default:
                return LoadingError.InternalError;
        }
    }

    /**
     * Params of one load: the instance id and the network's JSON data.
     */
    public static final class RequestParams {
        public final String instanceId;
        public final JSONObject jsonData;

        public RequestParams(String instanceId, JSONObject jsonData) {
            // Both values are stored as given, without checks.
            this.instanceId = instanceId;
            this.jsonData = jsonData;
        }
    }

    /**
     * Each SDK event goes to the listener registered for its instance id. An event for an
     * unregistered instance is dropped, and a null id throws on lookup.
     */
    public static final class InstanceListeners implements g_2 {
        @Override
        public void a(String instanceId) {
            g_2 listener = interstitialListeners.get(instanceId);
            if (listener != null) {
                listener.a(instanceId);
            }
        }

        @Override
        public void b(String instanceId, c_2 error) {
            g_2 listener = interstitialListeners.get(instanceId);
            if (listener != null) {
                listener.b(instanceId, error);
            }
        }

        @Override
        public void c(String instanceId, c_2 error) {
            g_2 listener = interstitialListeners.get(instanceId);
            if (listener != null) {
                listener.c(instanceId, error);
            }
        }

        @Override
        public void d(String instanceId) {
            g_2 listener = interstitialListeners.get(instanceId);
            if (listener != null) {
                listener.d(instanceId);
            }
        }

        @Override
        public void e(String instanceId) {
            g_2 listener = interstitialListeners.get(instanceId);
            if (listener != null) {
                listener.e(instanceId);
            }
        }

        @Override
        public void f(String instanceId) {
            g_2 listener = interstitialListeners.get(instanceId);
            if (listener != null) {
                listener.f(instanceId);
            }
        }
    }
}
