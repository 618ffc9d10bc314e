/*
 * Wraps the repository's clearAuthData as a callable suspend use case and returns its
 * SalesIQResult unchanged, so it must be called from a coroutine.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class ClearSalesIQAuthDataUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal suspend operator fun invoke(): SalesIQResult<Unit> = authenticationRepository.clearAuthData()
}
