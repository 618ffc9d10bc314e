/*
 * Declares the calls data operations: reporting the connected state, checking status, updating
 * activity and actions, looking up departments and starting a call. Each result comes wrapped in
 * SalesIQResult, and every operation except getDepartments suspends, so callers need a coroutine
 * for those.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.entities.CallStatus
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.enumTypes.CallAction

interface BaseCallsRepository {
    suspend fun updateConnectedState(mediaId: String?): SalesIQResult<Unit>
    suspend fun checkStatus(mediaId: String?): SalesIQResult<CallStatus>
    suspend fun updateActivity(
        mediaId: String?,
        mediaAction: MediaAction?,
        addInfo: JsonObject?
    ): SalesIQResult<Unit>

    /**
     * Unlike the other updates, updateAction returns a MediaResponse, which toRTCPEntity can turn
     * into RTCP connection data.
     */
    suspend fun updateAction(
        conversationId: String?,
        mediaId: String?,
        callAction: CallAction?
    ): SalesIQResult<MediaResponse>

    fun getDepartments(ignoreCustomApiCache: Boolean): SalesIQResult<List<Channel.Department>>
    suspend fun initiateCall(
        conversationId: String?,
        attenderName: String?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?
    ): SalesIQResult<Unit>
}
