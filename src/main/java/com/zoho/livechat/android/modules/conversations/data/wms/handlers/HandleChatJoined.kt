package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import android.content.ContentValues
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.provider.ZohoLDContract

import kotlinx.coroutines.sync.withLock

import java.util.Hashtable

internal suspend fun WmsConversationsEventsHandler.handleChatJoined(messageTable: Hashtable<String, Any?>) {
    MobilistenCoroutine.MutexLock.conversationAndMessage.withLock() {
        val chatId = messageTable["chid"]?.toString()?.let { conversationsLocalDataSource.getChatId(it) }
        if(chatId != null) {
            val values = ContentValues()
            values.put("IS_CALL_ENABLED_FOR_ATTENDER",
                messageTable["attender_callenabled"].toString().toBoolean())
            contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi, values,
                "CHATID=?",
                arrayOf(chatId)
            )
            LocalBroadcastManager.getInstance(application)
                .sendBroadcast(Intent("receivelivechat").apply {
                    putExtra("message", "refreshchat")
                    putExtra("chid", chatId)
                })
        }
    }
}
