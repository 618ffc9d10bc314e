/*
 * Returns the repository's isUserLoggedIn result unchanged through a plain operator call, so it
 * needs no coroutine and adds no checks of its own.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetIsUserLoggedInUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(): SalesIQResult<Boolean> = authenticationRepository.isUserLoggedIn()

}
