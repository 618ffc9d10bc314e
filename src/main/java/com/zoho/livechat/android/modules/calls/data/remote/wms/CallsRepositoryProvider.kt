/*
 * Returns whatever CallsRepository.getInstance gives on each call, so code expecting a () ->
 * CallsRepository function can obtain it when needed.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository

internal object CallsRepositoryProvider : () -> CallsRepository {
    override fun invoke() : CallsRepository {
        return CallsRepository.getInstance()
    }
}
