/*
 * Plain operator call that returns the repository's getAuth result as given, so the SalesIQAuth
 * subclass and its token come straight from the repository.
 */
package com.zoho.livechat.android.modules.authentication.domain.usecases

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal class GetSalesIQAuthUseCase(private val authenticationRepository: BaseAuthenticationRepository) {

    internal operator fun invoke(): SalesIQResult<SalesIQAuth> = authenticationRepository.getAuth()

}
