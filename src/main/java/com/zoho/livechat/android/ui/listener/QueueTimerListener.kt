/*
 * Kept apart from ChatWaitingTimerListener, though both report a Long countdown and an end.
 */
package com.zoho.livechat.android.ui.listener

/**
 * Told of the ticks (the milliseconds left) and the end of a waiting visitor's queue timer.
 */
interface QueueTimerListener {
    fun onQueueTick(millis: Long)

    fun onQueueFinish()
}
