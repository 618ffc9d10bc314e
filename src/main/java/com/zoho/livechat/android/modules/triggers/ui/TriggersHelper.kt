/*
 * Keeps trigger state in memory for the process: a thread-safe map of waiting chat details and a
 * single custom acknowledgement key. Stores and lookups with a null key do nothing and return
 * null.
 */
package com.zoho.livechat.android.modules.triggers.ui

import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import java.util.concurrent.ConcurrentHashMap

/**
 * What the triggers keep while the app runs: the bot that a triggered chat waits for, under the
 * chat's acknowledgement key (or its conversation id), and the acknowledgement key that the app gave
 * for the next trigger.
 */
internal object TriggersHelper {

    /**
     * Entries are never removed here; adding under an existing key replaces the earlier details.
     */
    private val waitingChatDetails = ConcurrentHashMap<String, WaitingChatDetails>()

    /**
     * Volatile, so a key set on one thread is seen by reads on other threads.
     */
    @Volatile
    private var customAcknowledgementKey: String? = null

    /**
     * A null key stores nothing.
     */
    fun addWaitingChatDetails(key: String?, details: WaitingChatDetails) {
        key?.let { waitingChatDetails[it] = details }
    }

    fun getWaitingChatDetails(key: String?): WaitingChatDetails? = key?.let { waitingChatDetails[it] }

    fun getCustomAcknowledgementKey(): String? = customAcknowledgementKey

    fun setCustomAcknowledgementKey(key: String?) {
        customAcknowledgementKey = key
    }
}
