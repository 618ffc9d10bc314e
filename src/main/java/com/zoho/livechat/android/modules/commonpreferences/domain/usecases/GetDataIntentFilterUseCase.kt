/*
 * Callable object that fetches the stored custom URI scheme through getDataIntentFilter. Its
 * result type is non-null, and UpdateCustomUriSchemeUseCase is the matching writer.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class GetDataIntentFilterUseCase(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    operator fun invoke(): SalesIQResult<SalesIQDomainCustomUriScheme> {
        return commonPreferencesRepository.getDataIntentFilter()
    }
}
