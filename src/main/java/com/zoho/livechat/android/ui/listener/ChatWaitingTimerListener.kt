/*
 * Same shape as QueueTimerListener: a repeated tick with a Long count, then an end call.
 */
package com.zoho.livechat.android.ui.listener

/**
 * Told of a ChatWaitingTimer's ticks (the milliseconds left) and of its end.
 */
interface ChatWaitingTimerListener {
    fun onWaitingTimerTick(millisUntilFinished: Long)

    fun onWaitingTimerFinish()
}
