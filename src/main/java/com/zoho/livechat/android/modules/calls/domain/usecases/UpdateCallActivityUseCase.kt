/*
 * Records a call activity for a media id by forwarding the action and its optional JSON extra info
 * to the calls repository, returning that result unchanged.
 */
package com.zoho.livechat.android.modules.calls.domain.usecases

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.domain.BaseCallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class UpdateCallActivityUseCase(private val repository: BaseCallsRepository) {

    suspend operator fun invoke(mediaId: String?, mediaAction: MediaAction?, addInfo: JsonObject?): SalesIQResult<Unit> {
        return repository.updateActivity(mediaId, mediaAction, addInfo)
    }
}
