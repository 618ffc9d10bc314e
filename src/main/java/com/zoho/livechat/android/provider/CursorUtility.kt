/*
 * Maps chat objects to and from rows of the conversations table and writes notification rows, all
 * through a ContentResolver so every call reaches the content provider. Writes act as upserts: an
 * update by id runs first, and an insert follows only when no row matched. Except for the raw
 * query, each operation catches its own exceptions, logs them and returns an empty list or zero
 * instead of throwing, and the methods that use the application's resolver do nothing until an
 * application is available.
 */
package com.zoho.livechat.android.provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.ZohoLDContract.ChatConversation
import com.zoho.livechat.android.provider.ZohoLDContract.PushNotification
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Reads and writes the conversations and push notifications tables of the SDK's database
 * (ZohoLDContentProvider): a SalesIQChat is one row of SIQ_CONVERSATIONS, keyed by its chat id.
 */
object CursorUtility {

    /**
     * Null until the init provider has an application; syncConversation and getChats then return
     * at once with no effect.
     */
    private fun contentResolver(): ContentResolver? = MobilistenInitProvider.application()?.contentResolver

    /**
     * Stores the conversation: its row is updated where one holds its chat id (else its
     * conversation id), or inserted.
     */
    @JvmStatic
    fun syncConversation(chat: SalesIQChat?) {
        val resolver = contentResolver() ?: return
        // Also stops a null chat, since both safe calls then give null; a chat with neither id
        // could never be matched by a later update.
        if (chat?.chid == null && chat?.convID == null) return
        runCatching {
            val values = chat.toContentValues()
            // Example: a chat with chid c1 and convID v1 whose stored row holds only v1 updates 0
            // rows by chat id; takeIf turns that 0 into null, so the update by conversation id
            // runs and finds the row. With convID null the 0 is kept and an insert follows.
            val updated = when {
                chat.chid != null -> resolver.update(ChatConversation.contenturi, values, "${ChatConversation.CHATID}=?", arrayOf(chat.chid))
                    .takeIf { it > 0 || chat.convID == null }
                    ?: resolver.update(ChatConversation.contenturi, values, "${ChatConversation.CONVID}=?", arrayOf(chat.convID))
                else -> resolver.update(ChatConversation.contenturi, values, "${ChatConversation.CONVID}=?", arrayOf(chat.convID))
            }
            // Zero matched rows means no stored row carries either id, so the full values become a
            // new row.
            if (updated == 0) {
                resolver.insert(ChatConversation.contenturi, values)
            }
        }.onFailure { LiveChatUtil.log(it) }
    }

    /**
     * Removes the conversation with this conversation id or chat id.
     */
    @JvmStatic
    fun deleteConversation(contentResolver: ContentResolver?, conversationId: String?, chatId: String?, shouldDeleteMessages: Boolean, notify: Boolean): Int {
        val resolver = contentResolver ?: return 0
        return runCatching {
            // The chat id wins when both are given; with neither, nothing is deleted and 0 is
            // returned, the same result as after a logged failure.
            when {
                chatId != null -> resolver.delete(ChatConversation.contenturi, "${ChatConversation.CHATID}=?", arrayOf(chatId))
                conversationId != null -> resolver.delete(ChatConversation.contenturi, "${ChatConversation.CONVID}=?", arrayOf(conversationId))
                else -> 0
            }
        }.onFailure { LiveChatUtil.log(it) }.getOrDefault(0)
    }

    /**
     * Runs a query of the SDK's own on its database.
     */
    @JvmStatic
    fun executeRawQuery(query: String): Cursor? = ZohoLDContentProvider.rawQuery(query)

    /**
     * Keeps a received chat message for the notification that shows it.
     */
    @JvmStatic
    fun insertPushNotification(
        contentResolver: ContentResolver, chatId: String?, sender: String?, displayName: String?, type: ZohoLDContract.NOTTYPE,
        groupId: String?, timeUid: String?, message: String?, navigationLink: String?, imageUrl: String?, time: Long,
        isEdited: Boolean, isDeleted: Boolean
    ) {
        // A notification without text is never stored.
        if (message == null) return
        runCatching {
            val values = ContentValues().apply {
                put(PushNotification.CHATID, chatId)
                put(PushNotification.SENDER, sender)
                put(PushNotification.DNAME, displayName)
                put(PushNotification.TIMEUID, timeUid)
                put(PushNotification.GROUPID, groupId)
                // Stored as the enum ordinal, so reordering NOTTYPE's constants changes the
                // meaning of rows already saved.
                put(PushNotification.TYPE, type.ordinal)
                put(PushNotification.MESSAGE, message)
                put(PushNotification.NAVLNK, navigationLink)
                put(PushNotification.IMGURL, imageUrl)
                put(PushNotification.DOM, time)
            }
            // Only an edit or delete of a message that has a timeUid touches existing rows; a
            // delete that matches a row overwrites it with these values, and a delete that matches
            // nothing stores nothing.
            val updated = if (timeUid != null && (isEdited || isDeleted)) {
                contentResolver.update(PushNotification.contenturi, values, "${PushNotification.TIMEUID}=?", arrayOf(timeUid))
            } else 0
            // A message that is neither edited nor deleted is always inserted, even when a row
            // with its timeUid already exists.
            if (updated == 0 && !isDeleted) contentResolver.insert(PushNotification.contenturi, values)
        }.onFailure { LiveChatUtil.log(it) }
    }

    /**
     * The conversations whose rows match the selection, newest first.
     */
    @JvmStatic
    fun getChats(selection: String?, selectionArgs: Array<String>?): List<SalesIQChat> {
        val resolver = contentResolver() ?: return emptyList()
        return runCatching {
            // use closes the cursor even when mapping a row throws; a null cursor gives an empty
            // list.
            resolver.query(ChatConversation.contenturi, null, selection, selectionArgs, "${ChatConversation.LMTIME} DESC")?.use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.toChat() else null }.toList()
            }.orEmpty()
        }.onFailure { LiveChatUtil.log(it) }.getOrDefault(emptyList())
    }

    /**
     * Times go in as strings and the last message as Gson JSON, and toChat parses both back;
     * booleans are stored as 1 or 0.
     */
    private fun SalesIQChat.toContentValues() = ContentValues().apply {
        put(ChatConversation.CONVID, convID)
        put(ChatConversation.CHATID, chid)
        put(ChatConversation.RCHATID, rchatid)
        put(ChatConversation.VISITORID, visitorid)
        put(ChatConversation.VISITID, visitid)
        put(ChatConversation.ATTENDER, attenderName)
        put(ChatConversation.ATTENDER_ID, attenderid)
        put(ChatConversation.ATTENDER_EMAIL, attenderEmail)
        put(ChatConversation.DEPTID, deptid)
        put(ChatConversation.DEPTNAME, departmentName)
        put(ChatConversation.QUESTION, question)
        // A chat without a last message stores null, which toChat reads back as null.
        put(ChatConversation.LASTMSG, lastMessage?.let { DataModule.gson.toJson(it) })
        put(ChatConversation.ATTENDER_IMGKEY, attenderImageKey)
        put(ChatConversation.LMTIME, lastmsgtime.toString())
        put(ChatConversation.DRAFT, draft)
        put(ChatConversation.UNREAD_COUNT, unreadCount)
        put(ChatConversation.QUEUEPOSITION, queuePosition)
        put(ChatConversation.SHOW_QUEUE, if (canShowQueue) 1 else 0)
        put(ChatConversation.QUEUE_START_TIME, queueStartTime.toString())
        put(ChatConversation.WAITING_TIMER_START_TIME, waitingTimerStartTime.toString())
        put(ChatConversation.TIMER_START_TIME, timerStartTime.toString())
        put(ChatConversation.TIMER_END_TIME, timerEndTime.toString())
        put(ChatConversation.MISSED_TIME, missedTime.toString())
        put(ChatConversation.LAST_INITIATED_TIME, chatLastInitiatedTime.toString())
        put(ChatConversation.STATUS_KEY, statusKey)
        put(ChatConversation.RATING, rating)
        put(ChatConversation.ISBOTATTENDER, if (isBotAttender) 1 else 0)
        put(ChatConversation.TYPE, type?.name)
        put(ChatConversation.TIME, time)
        put(ChatConversation.STATUS, status)
    }

    /**
     * A column missing from the cursor reads as null instead of throwing, so the long and int
     * readers fall back to 0.
     */
    private fun Cursor.text(column: String): String? = getColumnIndex(column).takeIf { it >= 0 }?.let { getString(it) }
    /**
     * Reads the text form because times are written as strings; null, empty or non-numeric values
     * become 0.
     */
    private fun Cursor.long(column: String): Long = text(column)?.toLongOrNull() ?: 0L
    private fun Cursor.int(column: String): Int = text(column)?.toIntOrNull() ?: 0

    private fun Cursor.toChat(): SalesIQChat = SalesIQChat(
        text(ChatConversation.CONVID), text(ChatConversation.CHATID), text(ChatConversation.VISITORID),
        long(ChatConversation.TIME), int(ChatConversation.STATUS), text(ChatConversation.TYPE)?.let { SalesIQChat.Type.from(it) }
    ).apply {
        rchatid = text(ChatConversation.RCHATID)
        visitid = text(ChatConversation.VISITID)
        attenderName = text(ChatConversation.ATTENDER)
        attenderid = text(ChatConversation.ATTENDER_ID)
        attenderEmail = text(ChatConversation.ATTENDER_EMAIL)
        deptid = text(ChatConversation.DEPTID)
        departmentName = text(ChatConversation.DEPTNAME)
        question = text(ChatConversation.QUESTION)
        // Unparsable JSON leaves lastMessage null instead of failing the whole row.
        lastMessage = text(ChatConversation.LASTMSG)?.let { runCatching { DataModule.gson.fromJson(it, Message::class.java) }.getOrNull() }
        attenderImageKey = text(ChatConversation.ATTENDER_IMGKEY)
        lastmsgtime = long(ChatConversation.LMTIME)
        draft = text(ChatConversation.DRAFT)
        unreadCount = int(ChatConversation.UNREAD_COUNT)
        // Unlike the other numbers, a missing or unparsable queue position becomes -1, not 0.
        queuePosition = text(ChatConversation.QUEUEPOSITION)?.toIntOrNull() ?: -1
        // Any stored value other than 1, including a missing column, reads as false.
        canShowQueue = int(ChatConversation.SHOW_QUEUE) == 1
        queueStartTime = long(ChatConversation.QUEUE_START_TIME)
        waitingTimerStartTime = long(ChatConversation.WAITING_TIMER_START_TIME)
        timerStartTime = long(ChatConversation.TIMER_START_TIME)
        timerEndTime = long(ChatConversation.TIMER_END_TIME)
        missedTime = long(ChatConversation.MISSED_TIME)
        chatLastInitiatedTime = long(ChatConversation.LAST_INITIATED_TIME)
        statusKey = text(ChatConversation.STATUS_KEY)
        rating = text(ChatConversation.RATING)
        isBotAttender = int(ChatConversation.ISBOTATTENDER) == 1
    }
}
