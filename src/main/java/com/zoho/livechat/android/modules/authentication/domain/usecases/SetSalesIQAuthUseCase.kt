/*
 * Hands a SalesIQAuth to the repository's setAuth and returns the resulting SalesIQResult<Unit>;
 * it is not suspend, and any storage or validation is left to the repository.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class SetSalesIQAuthUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(salesIQAuth: SalesIQAuth): SalesIQResult<Unit> =
        authenticationRepository.setAuth(salesIQAuth)
}
