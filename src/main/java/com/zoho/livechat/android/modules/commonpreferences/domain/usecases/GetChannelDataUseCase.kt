/*
 * Callable object that forwards straight to the repository's getChannel and returns its
 * SalesIQResult unchanged, which may hold a null Channel.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.core.domain.entities.Channel

internal class GetChannelDataUseCase(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    operator fun invoke(): SalesIQResult<Channel?> {
        return commonPreferencesRepository.getChannel()
    }
}
