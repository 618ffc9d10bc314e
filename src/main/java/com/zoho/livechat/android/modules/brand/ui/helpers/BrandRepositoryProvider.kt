/*
 * Lets callers write BrandRepositoryProvider() to get the BrandRepository that getInstance returns
 * for BrandHelper.application.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository

/**
 * Provides BrandRepository.
 */
internal object BrandRepositoryProvider {
    operator fun invoke(): BrandRepository = BrandRepository.getInstance(BrandHelper.application)
}
