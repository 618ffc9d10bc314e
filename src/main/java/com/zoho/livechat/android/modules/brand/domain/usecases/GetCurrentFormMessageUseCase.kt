/*
 * Returns the current form message by delegating straight to the brand repository, wrapped in
 * SalesIQResult.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository

internal class GetCurrentFormMessageUseCase(private val brandRepository: BaseBrandRepository) {

    operator fun invoke() = brandRepository.getCurrentFormMessage()

}
