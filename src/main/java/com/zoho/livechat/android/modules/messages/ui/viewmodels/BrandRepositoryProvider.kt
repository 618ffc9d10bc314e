/*
 * Supplies the shared BrandRepository for the application that MobilistenInitProvider holds, as a
 * no-argument function that callers invoke when they need it.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object BrandRepositoryProvider : () -> BrandRepository {
    /**
     * The non-null assertion throws if the application instance is not yet available.
     */
    override fun invoke() = BrandRepository.getInstance(MobilistenInitProvider.application()!!)
}
