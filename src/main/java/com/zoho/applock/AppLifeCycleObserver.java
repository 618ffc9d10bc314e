/*
 * A single static flag shared across the package starts true and is raised again each time onStart
 * reaches this observer, so a reader sees true after every return to the started state.
 */
package com.zoho.applock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the whole process: when the app comes back to the foreground the lock screen may be
 * shown again ({@link RegisteredActvityCallback} reads toShowAppLock on the next resume).
 */
class AppLifeCycleObserver implements DefaultLifecycleObserver {

    static boolean toShowAppLock = true;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        toShowAppLock = true;
    }
}
