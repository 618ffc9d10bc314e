/*
 * Sends debug info through the common repository rather than the preferences one. invoke is
 * suspend, so it must run inside a coroutine, and a null DebugInfoData is passed on unchecked.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.modules.common.domain.repositories.BaseCommonRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class LogDebugInfoUseCase(private val commonRepository: BaseCommonRepository) {

    internal suspend operator fun invoke(debugInfoData: DebugInfoData?): SalesIQResult<Unit> {
        return commonRepository.logDebugInfo(debugInfoData)
    }
}
