/*
 * Builds a new SyncFormUseCase over BrandHelper's brand repository on every invocation.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.SyncFormUseCase

/**
 * Provides SyncFormUseCase.
 */
internal object SyncFormUseCaseProvider {
    /**
     * Throws ClassCastException if BrandHelper.brandRepository is not a BaseBrandRepository.
     */
    operator fun invoke(): SyncFormUseCase =
        SyncFormUseCase(BrandHelper.brandRepository as BaseBrandRepository)
}
