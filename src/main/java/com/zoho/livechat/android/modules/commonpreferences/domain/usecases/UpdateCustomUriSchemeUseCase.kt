/*
 * Callable object that stores a custom URI scheme through the repository's updateCustomUriScheme.
 * A null argument is passed through as is, and GetDataIntentFilterUseCase reads the stored scheme
 * back.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class UpdateCustomUriSchemeUseCase(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    operator fun invoke(salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme?): SalesIQResult<Unit> {
        return commonPreferencesRepository.updateCustomUriScheme(salesIQDomainCustomUriScheme)
    }
}
