/*
 * Supplies the CallsRepository singleton as a no-argument function, calling getInstance() on every
 * invocation.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository

internal object CallsRepositoryProvider : () -> CallsRepository {
    override fun invoke(): CallsRepository = CallsRepository.getInstance()
}
