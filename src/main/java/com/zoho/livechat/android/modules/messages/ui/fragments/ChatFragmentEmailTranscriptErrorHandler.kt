/*
 * Shows the owning fragment's error dialog after a failed email-transcript request, but only when
 * the error code is the invalid-conversation-id code. Successes and other failures are ignored.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class ChatFragmentEmailTranscriptErrorHandler(
    private val owner: ChatFragment,
) {
    operator fun invoke(isSuccess: Boolean, error: SalesIQResult.Error?) {
        if (!isSuccess) {
            // A null error never matches the code.
            val isInvalidConversationId = error != null && error.code == SalesIQConstants.Error.Codes.INVALID_CONVERSATION_ID.code
            if (isInvalidConversationId) {
                owner.showErrorDialog(owner.salesIQChat?.chid, error?.code)
            }
        }
    }
}
