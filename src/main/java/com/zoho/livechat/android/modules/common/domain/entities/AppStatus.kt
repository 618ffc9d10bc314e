package com.zoho.livechat.android.modules.common.domain.entities

/**
 * Whether the brand takes chats or calls now; the forms are kept per status.
 */
enum class AppStatus {
    Online, Offline, CallOnline, CallOffline
}
