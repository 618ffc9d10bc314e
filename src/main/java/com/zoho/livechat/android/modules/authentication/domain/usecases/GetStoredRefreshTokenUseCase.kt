/*
 * Passes getStoredRefreshToken through; since the return type is inferred, it stays the
 * repository's SalesIQResult<String>.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository

internal class GetStoredRefreshTokenUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke() = authenticationRepository.getStoredRefreshToken()
}
