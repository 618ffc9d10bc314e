package com.zoho.livechat.android.modules.messages.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * What the chat's messages may do and how they read, as the message rows ask.
 */
object MessagesUtil {

    internal val messagesRepository: MessagesRepository
        get() = com.zoho.livechat.android.modules.messages.ui.messagesRepository

    /**
     * Whether the app's channel lets the visitor take this action on messages: read receipts,
     * and editing and deleting their own messages, are settings of the channel; the other actions
     * are always offered.
     */
    @JvmStatic
    fun isActionEnabled(action: MessageAction): Boolean {
        val preferences = MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it) } ?: return false
        return when (action) {
            MessageAction.Read -> preferences.isReadReceiptsEnabled()
            MessageAction.Edit -> preferences.isMessageActionEditEnabled()
            MessageAction.Delete -> preferences.isMessageActionDeleteEnabled()
            else -> true
        }
    }

    object InfoMessage {
        /**
         * The line an info message shows in the conversation: the event's own text where the
         * server gives one, else what the event is (an operator joining, a call ending).
         */
        @JvmStatic
        fun getMessage(context: Context, chatStatus: Int, message: Message, unescape: Boolean): Spannable? {
            val info = message.infoMessage
            val userName = info?.operationUser?.name ?: message.displayName?.text
            val text = info?.message?.takeIf { it.isNotBlank() }
                ?: when {
                    info?.operation == Message.InfoMessage.Operation.CallEnd -> context.getString(R.string.siq_info_message_call_ended)
                    (info?.mode == Message.InfoMessage.Mode.ChatMonitorJoin.value || info?.mode == Message.InfoMessage.Mode.JoinSupport.value) && userName != null -> context.getString(R.string.siq_info_message_joined, userName)
                    else -> message.content
                }
                ?: return null
            return SpannableString(if (unescape) LiveChatUtil.unescapeHtml(text) else text)
        }

        @JvmStatic
        fun getMessage(context: Context, chatStatus: Int, message: Message, isChatView: Boolean, isBold: Boolean): Spannable? =
            getMessage(context, chatStatus, message, true)
    }

    /** The chat's messages still being sent fail (the chat ended before they went). */
    @JvmStatic
    suspend fun failUnsentMessages(chatId: String?) {
        chatId?.let { com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource.getInstance().failUnsentMessages(it) }
    }
}
