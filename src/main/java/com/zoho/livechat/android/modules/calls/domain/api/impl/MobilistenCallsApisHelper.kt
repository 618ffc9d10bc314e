/*
 * Forwards call state changes and call errors to the contract that MobilistenCallsAPIsInitializer
 * stored, and hands out the shared CallsRepository. Nothing is queued here. An event that arrives
 * before the initializer's success callback has set the contract is dropped, and so is any event
 * sent after a failed load.
 */
package com.zoho.livechat.android.modules.calls.domain.api.impl

import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsAPIsInitializer
import com.zoho.livechat.android.modules.common.ui.result.entities.CallError
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

/**
 * Passes call events on to the calls APIs contract, when the calls library is bundled; without it
 * they go nowhere.
 */
internal object MobilistenCallsApisHelper {

    fun createCallsRepository(): CallsRepository = CallsRepository.getInstance()

    /**
     * The contract is told of state changes that came with an action; a state alone is not passed
     * on.
     */
    fun updateCallStateChange(callState: CallState, callAction: CallAction?) {
        // A null action ends the call here, before the contract is read. Otherwise the state and
        // the non-null action are passed together.
        callAction?.let { MobilistenCallsAPIsInitializer.mobilistenContract?.onCallStatusChanged(callState, it) }
    }

    fun updateCallError(error: CallError) {
        MobilistenCallsAPIsInitializer.mobilistenContract?.onCallError(error)
    }
}
