/*
 * Builds a new GetFormUseCase over BrandHelper's brand repository on every invocation.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.GetFormUseCase

/**
 * Provides GetFormUseCase.
 */
internal object FormUseCaseProvider {
    /**
     * Throws ClassCastException if BrandHelper.brandRepository is not a BaseBrandRepository.
     */
    operator fun invoke(): GetFormUseCase =
        GetFormUseCase(BrandHelper.brandRepository as BaseBrandRepository)
}
