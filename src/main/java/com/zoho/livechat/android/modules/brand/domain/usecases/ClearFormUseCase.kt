/*
 * Exposes form clearing: invoking it clears the form for an AppStatus, which may be null, while
 * currentMessage clears only the current form message.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

internal class ClearFormUseCase(private val brandRepository: BaseBrandRepository) {

    operator fun invoke(appStatus: AppStatus?) = brandRepository.clearForm(appStatus)

    fun currentMessage() = brandRepository.clearCurrentFormMessage()

}
