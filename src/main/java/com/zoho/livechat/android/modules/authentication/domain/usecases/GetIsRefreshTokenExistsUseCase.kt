/*
 * Non-suspend use case that passes through the repository's isRefreshTokenExists answer, wrapped
 * in SalesIQResult, with no logic of its own between caller and repository.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsRefreshTokenExistsUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(): SalesIQResult<Boolean> = authenticationRepository.isRefreshTokenExists()
}
