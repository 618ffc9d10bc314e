/*
 * Suspend use case that returns the repository's getAnnonAuthToken result as is, adding no
 * caching, retry or validation of its own.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetAnnonAuthTokenUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal suspend operator fun invoke(): SalesIQResult<String> =
        authenticationRepository.getAnnonAuthToken()
}
