/*
 * Starts a call through the calls repository, then settles the outgoing-call UI flags held in the
 * shared SalesIQCache singleton. On success, each pending shown or cleared UI event is reported to
 * ZSIQAVCallHelper as a call activity and its flag is reset. On failure, all three flags are reset
 * so no stale UI state carries into the next attempt.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener

internal class InitiateCallUseCase(private val baseCallsRepository: BaseCallsRepository) {

    suspend operator fun invoke(conversationId: String?, attenderName: String?, zsiqavStartCallListener: ZSIQAVStartCallListener?): SalesIQResult<Unit> {
        val callInitiateResult = baseCallsRepository.initiateCall(conversationId, attenderName, zsiqavStartCallListener)

        // The two flags are checked separately, so if both are set the shown activity is reported
        // before the cleared one.
        if (callInitiateResult.isSuccess) {
            if (SalesIQCache.instance.isOutgoingCallUIShown) {
                ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioOutgoingUIShown)
                SalesIQCache.instance.isOutgoingCallUIShown = false
            }

            if (SalesIQCache.instance.isOutgoingCallUICleared) {
                ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioOutgoingUICleared)
                SalesIQCache.instance.isOutgoingCallUICleared = false
            }
        }

        if (!callInitiateResult.isSuccess) {
            callInitiateResult.error as SalesIQResult.Error
            // The waiting flag is reset along with the two event flags on failure.
            SalesIQCache.instance.waitingForOutgoingCallUI = false
            SalesIQCache.instance.isOutgoingCallUICleared = false
            SalesIQCache.instance.isOutgoingCallUIShown = false
        }

        // The repository result is returned unchanged; the flag handling only adds side effects.
        return callInitiateResult
    }
}
