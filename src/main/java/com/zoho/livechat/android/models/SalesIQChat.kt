/*
 * A mutable record of one conversation. The primary constructor sets its identity and state, and
 * every other field starts empty or zero until callers fill it in. remainingTime derives the
 * end-timer countdown from timerEndTime and the server clock on every read.
 */
package com.zoho.livechat.android.models

import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.util.Hashtable

/**
 * A conversation of the visitor as the SDK keeps it (one row of the conversations table).
 */
class SalesIQChat(
    var convID: String?,
    var chid: String?,
    var visitorid: String?,
    var time: Long,
    var status: Int,
    var type: Type?
) {

    /**
     * Used for conversations whose convID is not yet known; convID starts as null.
     */
    constructor(chid: String?, visitorid: String?, time: Long, status: Int, type: Type?) : this(null, chid, visitorid, time, status, type)

    var rchatid: String? = null
    var visitid: String? = null
    var attenderName: String? = null
    var attenderid: String? = null
    var attenderEmail: String? = null
    var attenderImageKey: String? = null
    var deptid: String? = null
    var departmentName: String? = null
    var question: String? = null
    var lastMessage: Message? = null
    var draft: String? = null
    var lastmsgtime: Long = 0
    var unreadCount: Int = 0
    /**
     * A value of -1 means no queue position is known.
     */
    var queuePosition: Int = -1
    var canShowQueue: Boolean = false
    var queueStartTime: Long = 0
    var waitingTimerStartTime: Long = 0
    var timerStartTime: Long = 0
    var timerEndTime: Long = 0
    var missedTime: Long = 0
    var chatLastInitiatedTime: Long = 0
    var statusKey: String? = null
    var rating: String? = null
    var isBotAttender: Boolean = false
    var isTriggeredChat: Boolean = false
    var showOperatorImage: Boolean = false
    var queueData: Hashtable<*, *>? = null
    var extras: Extras? = null

    /**
     * The seconds left before the chat's end timer closes it; 0 when no timer runs.
     */
    val remainingTime: Long
        get() = if (timerEndTime <= 0) 0 else maxOf(0, (timerEndTime - LDChatConfig.getServerTime()) / 1000)

    /**
     * Returns the same value as the canShowQueue property.
     */
    fun canShowQueue(): Boolean = canShowQueue

    /**
     * Extra data of the conversation: its attributes (the display picture, encoded).
     */
    data class Extras(var attributes: Attributes? = null) {
        data class Attributes(var displayPicture: String? = null)
    }

    enum class Type {
        Chat, Call;

        companion object {
            /**
             * The type named by the server's value ("chat" or "call"), or null for another value.
             */
            @JvmStatic
            fun from(value: String): Type? = entries.firstOrNull { it.name.equals(value, true) }
        }
    }
}
