/*
 * Wraps a completion lambda that takes a nullable chat in a class whose invoke passes the chat
 * straight through.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

internal class LeaveAsMissedChatCallback(private val onComplete: (SalesIQChat?) -> Unit) {
    operator fun invoke(chat: SalesIQChat?) = onComplete(chat)
}
