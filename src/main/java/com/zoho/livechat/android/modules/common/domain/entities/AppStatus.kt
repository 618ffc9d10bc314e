/*
 * Four states, each turned into a query value by toQueryValueString.
 */
package com.zoho.livechat.android.modules.common.domain.entities

/**
 * Whether the brand is reachable for chats or calls; its forms differ by this status.
 */
enum class AppStatus {
    Online, Offline, CallOnline, CallOffline
}
