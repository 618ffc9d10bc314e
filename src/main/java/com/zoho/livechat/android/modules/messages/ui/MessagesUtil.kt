package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * The messages helpers that the chat screen and the SDK's other parts share.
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
}
