/*
 * Creates a fresh InitiateCallUseCase backed by the helper's calls repository on every invocation.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.calls.domain.usecases.InitiateCallUseCase

internal val ZSIQAVCallHelperInitiateCallUseCase = {
    InitiateCallUseCase(ZSIQAVCallHelper.callsRepository as BaseCallsRepository)
}
