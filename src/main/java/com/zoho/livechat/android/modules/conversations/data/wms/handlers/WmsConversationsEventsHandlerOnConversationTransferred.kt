/*
 * Applies a conversation transfer while holding the conversation-and-message mutex. It maps the
 * event's chid to a stored chat id and writes the new attender details into that chat's provider
 * row. If the ongoing call belongs to this conversation, it refreshes the call's operator name and
 * picture. Finally it sends a single chat refresh broadcast. Nothing happens when chid is absent
 * or the lookup returns null.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import android.content.ContentValues
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.salesiqembed.ktx.takeIfNotEmpty
import java.util.Hashtable
import kotlinx.coroutines.sync.withLock

internal suspend fun WmsConversationsEventsHandler.handleConversationTransferred(messageTable: Hashtable<String, Any?>) {
    MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
        // The chid is resolved through the local data source rather than used directly. A null
        // result ends the handler with no update and no broadcast.
        val chatId = messageTable["chid"]?.toString()?.let {
            conversationsLocalDataSource.getChatId(it)
        }
        if (chatId != null) {
            val opruser = messageTable["opruser"] as? Hashtable<String, Any?>
            val updateValues = ContentValues().apply {
                // parseBoolean is true only for the text "true", ignoring case. A missing flag
                // becomes the string "null", so false is stored.
                put("IS_CALL_ENABLED_FOR_ATTENDER",
                    java.lang.Boolean.parseBoolean(messageTable["attender_callenabled"].toString()))
                // Each attender field is written only when opruser and that key are present, so
                // missing keys leave the stored value alone. If opruser is not a Hashtable, all
                // three writes are skipped.
                opruser?.get("lsuid")?.toString()?.let { put("ATTENDER_ID", it) }
                opruser?.get("dname")?.toString()?.let { put("ATTENDER", it) }
                opruser?.get("image_fkey")?.toString()?.let { put("ATTENDER_IMGKEY", it) }
            }
            contentResolver?.update(ZohoLDContract.ChatConversation.contenturi, updateValues, "CHATID=?", arrayOf(chatId))
            val chat = conversationsLocalDataSource.getChat(chatId)
            val conversationId = ZSIQAVCallHelper.getCurrentCallConversationId()
            // Refresh the ongoing call's operator details when the call belongs to this conversation
            if (conversationId != null && conversationId == chat?.visitorid) {
                // A null chat has a null visitorid, so it never reaches this branch.
                var operatorName: String? = null
                val convAttributes = ConversationsHelper.getRawAttributes(chat?.convID)
                operatorName = ZSIQAVCallHelper.getName(convAttributes, chat)
                // The name is chosen in order: first getName. If that is null, the attender name
                // is used, unless it is empty. That name is then dropped when canShowOperatorName
                // is false, and the brand name is the last fallback. For example, an attender name
                // of "" gives the brand name.
                if (operatorName == null) {
                    operatorName = chat?.attenderName?.takeIfNotEmpty()
                    if (!ZSIQAVCallHelper.canShowOperatorName)
                        operatorName = null
                    if (operatorName == null)
                        operatorName = ZSIQAVCallHelper.getBrandName()
                }
                val attenderImage = ZSIQAVCallHelper.getDp(chat?.attenderid)
                ZSIQAVCallHelper.updateUserData(null, null, operatorName, attenderImage)
            }
            // Unlike the missed-chat handler, only one refreshchat broadcast is sent here, and it
            // carries the resolved chatId.
            Intent("receivelivechat").apply {
                putExtra("message", "refreshchat")
                putExtra("chid", chatId)
            }.let { LocalBroadcastManager.getInstance(application).sendBroadcast(it) }
        }
    }
}
