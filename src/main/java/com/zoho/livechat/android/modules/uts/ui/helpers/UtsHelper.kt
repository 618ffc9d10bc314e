/*
 * Holds process-wide state for bot trigger requests: an in-progress flag, a custom acknowledgement
 * key, and waiting-chat details stored per acknowledgement key in a concurrent map. Add, remove
 * and get all turn a null key into the same default key, so callers without a key share one entry.
 */
package com.zoho.livechat.android.modules.uts.ui.helpers

import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

object UtsHelper {

    const val BOT_TRIGGER_WAITING_TIMEOUT = 10000L
    private const val DEFAULT_TRIGGER_WAITING_CHAT_DETAILS = "default_trigger_waiting_chat_details"

    @JvmStatic
    var isTriggerApiInProgress = false

    @JvmStatic
    var customAcknowledgementKey: String? = null

    private val triggerWaitingChatDetailsMap by lazy { ConcurrentHashMap<String, WaitingChatDetails>() }

    @JvmStatic
    fun addWaitingChatDetails(acknowledgementKey: String?, waitingChatDetails: WaitingChatDetails) {
        // A second add under the same key replaces the earlier details.
        triggerWaitingChatDetailsMap[acknowledgementKey.orDefaultKey()] = waitingChatDetails
    }

    @JvmStatic
    fun removeWaitingChatDetails(acknowledgementKey: String?) {
        triggerWaitingChatDetailsMap.remove(acknowledgementKey.orDefaultKey())
    }

    /**
     * Called with no argument, this returns the default-key entry.
     */
    @JvmStatic
    @JvmOverloads
    fun getWaitingChatDetails(acknowledgementKey: String? = null): WaitingChatDetails? {
        return triggerWaitingChatDetailsMap[acknowledgementKey.orDefaultKey()]
    }

    // A missing acknowledgement key maps to a shared default entry
    private fun String?.orDefaultKey() = this ?: DEFAULT_TRIGGER_WAITING_CHAT_DETAILS
}
