/*
 * Supplies a BrandRepository through getInstance with the MobilistenInitProvider application; the
 * !! assertion throws if that application is still null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object BrandRepositoryProvider : () -> BrandRepository {
    override fun invoke(): BrandRepository {
        return BrandRepository.getInstance(MobilistenInitProvider.application()!!)
    }
}
