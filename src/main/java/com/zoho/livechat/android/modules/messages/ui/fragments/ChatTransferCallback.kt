/*
 * Turns a failed chat transfer response into a toast whose text is chosen by error code. Success
 * and completion leave the screen unchanged.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.launch

class ChatTransferCallback(
    private val fragment: ChatFragment
) : ApiResponseCallback<Unit> {
    override fun onError(chatId: String, errorCode: Int, errorMessage: String) {
        // Launched in the fragment's lifecycleScope, so the toast is dropped if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            MobilistenUtil.showToast(
                when (errorCode) {
                    // Only these two codes get their own strings. Any other code, such as one the
                    // app does not define, falls back to the general failure text.
                    SalesIQConstants.Error.Codes.NO_ONLINE_USER_IN_DEPARTMENT.code ->
                        fragment.getString(R.string.mobilisten_error_chat_transfer_no_online_user_failure)
                    SalesIQConstants.Error.Codes.CHAT_TRANSFER_ALREADY_IN_PROGRESS.code ->
                        fragment.getString(R.string.mobilisten_error_chat_transfer_already_in_progress_failure)
                    else -> fragment.getString(R.string.mobilisten_general_failure_error)
                },
                0
            )
        }
    }

    override fun onSuccess() {}
    override fun onComplete() {}
}
