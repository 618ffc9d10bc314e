/*
 * Suspending callbacks for starting a call: success with its data, failure with an optional log,
 * and updates while the call waits.
 */
package com.zoho.zsiqcore.av.listeners

import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData

interface ZSIQAVStartCallListener {
    suspend fun onSuccess(rtcpData: ZSIQAVRtcpData)
    suspend fun onFailure(error: Any?, log: String? = null)
    /**
     * The empty default body lets implementers skip waiting-state updates.
     */
    suspend fun updateCallWaitingState(
        stateName: Int,
        count: String,
        showQueueCount: Boolean = true
    ) {

    }
}
