/*
 * Supplies the shared CommonRepository for the application that MobilistenInitProvider holds, as a
 * no-argument function invoked on demand.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object CommonRepositoryProvider : () -> CommonRepository {
    /**
     * Throws through the non-null assertion when the application is not yet available.
     */
    override fun invoke() = CommonRepository.getInstance(MobilistenInitProvider.application()!!)
}
