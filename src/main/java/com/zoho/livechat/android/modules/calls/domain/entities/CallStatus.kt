package com.zoho.livechat.android.modules.calls.domain.entities

/**
 * The server's current status of a call (media).
 */
data class CallStatus(val status: String?)
