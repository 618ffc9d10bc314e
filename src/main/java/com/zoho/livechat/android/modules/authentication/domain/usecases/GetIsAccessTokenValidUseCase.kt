/*
 * Synchronous use case that returns the repository's isAccessTokenValid result directly; it is not
 * suspend, so it can be called outside a coroutine.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsAccessTokenValidUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(): SalesIQResult<Boolean> = authenticationRepository.isAccessTokenValid()

}
