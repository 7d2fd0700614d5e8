package com.tapdaq.sdk;

import androidx.lifecycle.LifecycleObserver;

/**
 * The mediation layer's observer of the app's process lifecycle, registered once at start-up.
 */
public class TDLifecycleObserver implements LifecycleObserver {
    /**
     * A plain static field shared by the whole process; it is null until assigned.
     */
    public static TDLifecycleObserver instance;
}
