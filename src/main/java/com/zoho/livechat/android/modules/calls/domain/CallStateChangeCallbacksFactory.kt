package com.zoho.livechat.android.modules.calls.domain

import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

/**
 * Creates the initially empty list of registered call state change callbacks.
 */
internal object CallStateChangeCallbacksFactory : () -> List<(state: CallState, action: CallAction?) -> Unit> {
    /**
     * Returns a new mutable list on every call, so callers can add callbacks without sharing
     * state.
     */
    override fun invoke(): List<(state: CallState, action: CallAction?) -> Unit> = mutableListOf()
}
