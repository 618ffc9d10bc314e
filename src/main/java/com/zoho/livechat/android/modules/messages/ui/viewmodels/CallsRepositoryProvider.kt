/*
 * Supplies the shared CallsRepository as a no-argument function, for callers that take a
 * repository factory.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository

internal object CallsRepositoryProvider : () -> CallsRepository {
    /**
     * Takes no application context, unlike the sibling repository suppliers.
     */
    override fun invoke() = CallsRepository.getInstance()
}
