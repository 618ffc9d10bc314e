/*
 * Starts a call for a chat. The call helper first prepares the call, and only on success does the
 * initiate-call use case run with the visitor id, the attender name and the listener the helper
 * returned. A failure caused by no internet shows an info message instead.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import kotlinx.coroutines.launch

internal fun ChatViewModel.startCall(chat: SalesIQChat, context: Context) {
    viewModelScope.launch {
        // Without a visitor id there is no one to call, so the coroutine ends before any call
        // setup.
        if (chat.visitorid == null) return@launch
        val result = ZSIQAVCallHelper.initiateCallWithSalesIQRtcpSDK(
            context, chat, false
        )

        if (result.isSuccess) {
            initiateCallUseCase(
                chat.visitorid!!, chat.attenderName, result.data as ZSIQAVStartCallListener?
            )
        }

        // Only the no-internet error is shown to the user; any other failure ends silently.
        if (!result.isSuccess && (result.error as SalesIQError) == SalesIQError.NoInternet) {
            ZSIQAVCallHelper.updateInfoMessage(
                getApplication<Application>().getString(R.string.livechat_common_nointernet)
            )
        }
    }
}
