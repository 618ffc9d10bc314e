/*
 * A callback pair driven by a countdown: one call per whole second left, then one call carrying
 * the finishing action.
 */
package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.CustomAction;

/**
 * Hears a LoaderTimer: the whole seconds left on every tick, and the action when it finishes.
 */
public interface LoaderTimerListener {
    void onTick(int secondsLeft);

    void onFinish(CustomAction action);
}
