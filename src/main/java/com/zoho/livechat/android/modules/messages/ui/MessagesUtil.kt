package com.zoho.livechat.android.modules.messages.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * The messages helpers that the chat screen and the SDK's other parts share.
 */
object MessagesUtil {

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

    /**
     * The text of an info message (an event of the conversation).
     */
    object InfoMessage {
        /**
         * The event's text as the server gave it, else who it was about; null when it has
         * neither.
         */
        @JvmStatic
        @JvmOverloads
        fun getMessage(context: Context, chatStatus: Int, message: Message, isChatView: Boolean, isBold: Boolean = false): Spannable? {
            val info = message.infoMessage ?: return null
            val text = info.message ?: info.operationUser?.name ?: message.content ?: return null
            return SpannableString(text)
        }
    }
}
