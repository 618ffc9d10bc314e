/*
 * Supplies the calls repository through its shared getInstance accessor, as a zero-argument
 * function object.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository

internal object CallsRepositoryFactory : () -> CallsRepository {
    override fun invoke(): CallsRepository = CallsRepository.getInstance()
}
