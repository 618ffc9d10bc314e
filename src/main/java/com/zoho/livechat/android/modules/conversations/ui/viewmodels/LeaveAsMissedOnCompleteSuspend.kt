/*
 * When invoked from a coroutine, hands the non-null chat fixed at construction to the completion
 * callback.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

internal class LeaveAsMissedOnCompleteSuspend(
    private val onComplete: (SalesIQChat?) -> Unit,
    private val chat: SalesIQChat
) {
    suspend operator fun invoke() = onComplete(chat)
}
