package com.zoho.livechat.android.modules.common.ui.result.entities

/**
 * Why a conversation could not go on, as the chat listener hears it (CHAT_ERROR).
 */
sealed class ChatError(val message: String?) {
    /** The trigger that was to start the chat failed. */
    class TriggerFailed(message: String?) : ChatError(message)
}
