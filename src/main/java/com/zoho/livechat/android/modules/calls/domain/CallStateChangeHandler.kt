/*
 * Notifies call state listeners on the main dispatcher with no action, then stores the state as
 * current.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.zsiqcore.av.model.enumTypes.CallState

internal class CallStateChangeHandler {
    suspend operator fun invoke(state: CallState) {
        MobilistenCoroutine.dispatchInMain {
            ZSIQAVCallHelper.sendCallStateChangeCallback(state, null)
        }
        ZSIQAVCallHelper.currentCallState = state
    }
}
