/*
 * Sends a call action for a conversation and media id to the calls repository. For INVITE only, it
 * updates the call helper to match the outcome: success sets the state to ringing and shows a
 * waiting message, and failure reports the call as failed. Other actions return the repository
 * result with no side effects.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

internal class UpdateCallActionUseCase(private val repository: BaseCallsRepository) {

    suspend operator fun invoke(
        callActions: CallAction?,
        conversationId: String?,
        mediaId: String?
    ): SalesIQResult<MediaResponse> {
        val updateResult = repository.updateAction(conversationId, mediaId, callActions)

        if (updateResult.isSuccess) {
            if (callActions == CallAction.INVITE) {
                ZSIQAVCallHelper.setCallState(CallState.RINGING)
                // The message comes from the channel's call configuration unless it is null or
                // empty, then from the app's string resource, then falls back to an empty string
                // when no application is available, so updateInfoMessage never receives null.
                val waitingForResponseToCall = CommonUtil.getChannel()?.callConfigurations?.messages?.waiting?.takeUnless { it.isEmpty() }
                    ?: MobilistenInitProvider.application()?.getString(R.string.siq_call_waiting_for_response)
                    ?: ""
                ZSIQAVCallHelper.updateInfoMessage(waitingForResponseToCall)
            }
        }

        if (!updateResult.isSuccess) {
            updateResult.error as SalesIQResult.Error
            if (callActions == CallAction.INVITE) {
                // The same fixed text is passed as both arguments of the failure report.
                ZSIQAVCallHelper.updateCallFailed("Call invitation failed", "Call invitation failed")
            }
        }

        return updateResult
    }
}
