/*
 * Builds a new GetAvailableFormInputDataUseCase from BrandHelper's conversations repository each
 * time the object is invoked.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetAvailableFormInputDataUseCase

/**
 * Provides GetAvailableFormInputDataUseCase.
 */
internal object AvailableFormInputDataUseCaseProvider {
    /**
     * The cast throws ClassCastException if BrandHelper.conversationsRepository is not a
     * BaseConversationsRepository.
     */
    operator fun invoke(): GetAvailableFormInputDataUseCase =
        GetAvailableFormInputDataUseCase(BrandHelper.conversationsRepository as BaseConversationsRepository)
}
