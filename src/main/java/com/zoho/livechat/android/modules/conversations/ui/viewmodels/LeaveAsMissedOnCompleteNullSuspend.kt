/*
 * Ends the flow with no chat by passing null to the completion callback from a suspend call.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

internal class LeaveAsMissedOnCompleteNullSuspend(private val onComplete: (SalesIQChat?) -> Unit) {
    suspend operator fun invoke() = onComplete(null)
}
