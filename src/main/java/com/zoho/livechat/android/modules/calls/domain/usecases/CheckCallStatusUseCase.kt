/*
 * Asks the calls repository for the status of the call with the given media id and returns its
 * result, success or error, unchanged.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.CallStatus
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class CheckCallStatusUseCase(private val repository: BaseCallsRepository) {

    suspend operator fun invoke(mediaId: String?): SalesIQResult<CallStatus> {
        return repository.checkStatus(mediaId)
    }
}
