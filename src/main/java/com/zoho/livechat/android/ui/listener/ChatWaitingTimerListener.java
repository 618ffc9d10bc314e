package com.zoho.livechat.android.ui.listener;

/**
 * Told of each tick of a chat's waiting timer (ChatWaitingTimer) and of its end.
 */
public interface ChatWaitingTimerListener {

    void onWaitingTimerTick(long millisUntilFinished);

    void onWaitingTimerFinish();
}
