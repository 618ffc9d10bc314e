/*
 * Forwards a SalesIQAuth and an AuthenticationType unchanged to the repository's authenticate and
 * returns its result, so any "if needed" decision belongs to the repository and is not made here.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class AuthenticateIfNeededUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    /**
     * As a suspend operator, the instance is called like a function from a coroutine.
     */
    internal suspend operator fun invoke(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType
    ): SalesIQResult<Unit> = authenticationRepository.authenticate(salesIQAuth, authenticationType)

}
