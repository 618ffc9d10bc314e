/*
 * Builds a new UpdateCallActivityUseCase on each call, backed by the calls repository held by
 * ZSIQAVCallHelper.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActivityUseCase

internal object UpdateCallActivityUseCaseFactory : () -> UpdateCallActivityUseCase {
    override fun invoke(): UpdateCallActivityUseCase {
        return UpdateCallActivityUseCase(ZSIQAVCallHelper.callsRepository)
    }
}
