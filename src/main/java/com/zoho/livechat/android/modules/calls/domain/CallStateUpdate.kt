/*
 * Wraps the helper's call-state change update for a single CallState, always passing null as its
 * second argument.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApisHelper
import com.zoho.zsiqcore.av.model.enumTypes.CallState

private suspend fun updateCallState(callState: CallState) = MobilistenCallsApisHelper.updateCallStateChange(
    callState,
    null
)
