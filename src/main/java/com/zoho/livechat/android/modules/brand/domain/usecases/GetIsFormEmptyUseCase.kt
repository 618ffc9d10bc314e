/*
 * Asks the brand repository whether the form is empty for an AppStatus, passing the
 * acknowledgement key, department id and triggered-chat flag through unchanged.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

internal class GetIsFormEmptyUseCase(private val brandRepository: BaseBrandRepository) {

    operator fun invoke(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean,
    ) = brandRepository.isFormEmpty(appStatus, acknowledgementKey, departmentId, isTriggeredChat)

}
