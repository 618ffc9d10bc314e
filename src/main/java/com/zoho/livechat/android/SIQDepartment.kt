package com.zoho.livechat.android

import com.zoho.livechat.android.modules.conversations.models.CommunicationMode

/**
 * A department of the brand as handed to the public API.
 */
data class SIQDepartment @JvmOverloads constructor(
    val id: String?,
    val name: String?,
    val available: Boolean,
    val displayName: String? = null,
    val engaged: Boolean = false,
    val queueSize: Long = -1,
    val currentQueueSize: Long = -1,
    val communicationMode: CommunicationMode? = null
)
