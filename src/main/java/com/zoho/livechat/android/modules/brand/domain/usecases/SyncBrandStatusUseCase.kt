/*
 * Syncs the status of the given brand components through the brand repository, passing the varargs
 * on as one list in a single suspending call.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository

internal class SyncBrandStatusUseCase(private val brandRepository: BaseBrandRepository) {

    suspend operator fun invoke(vararg brandComponents: BrandComponent) =
        brandRepository.syncStatus(brandComponents.toList())

}
