package com.zoho.livechat.android.modules.messages.domain.entities

/**
 * Upload or download progress of a message's attachment, in percent.
 */
data class MessageProgress(val messageId: String?, val progress: Int?)
