/*
 * Supplies the common repository via getInstance, passing the application context stored on
 * ZSIQAVCallHelper.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository

internal object CommonRepositoryFactory : () -> CommonRepository {
    override fun invoke(): CommonRepository = CommonRepository.getInstance(ZSIQAVCallHelper.application)
}
