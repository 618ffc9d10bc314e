/*
 * Builds a new SyncBrandStatusUseCase over BrandHelper's brand repository each time
 * SyncBrandStatusUseCaseProvider() is called.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.SyncBrandStatusUseCase

/**
 * Provides SyncBrandStatusUseCase.
 */
internal object SyncBrandStatusUseCaseProvider {
    /**
     * Fails with ClassCastException when BrandHelper.brandRepository is not a BaseBrandRepository.
     */
    operator fun invoke(): SyncBrandStatusUseCase =
        SyncBrandStatusUseCase(BrandHelper.brandRepository as BaseBrandRepository)
}
