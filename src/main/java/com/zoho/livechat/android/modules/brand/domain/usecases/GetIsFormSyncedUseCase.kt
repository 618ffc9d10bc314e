/*
 * Reports, as a SalesIQResult of Boolean, whether the brand repository reports the form for an
 * AppStatus as synced.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

internal class GetIsFormSyncedUseCase(private val brandRepository: BaseBrandRepository) {

    operator fun invoke(appStatus: AppStatus) = brandRepository.isFormSynced(appStatus)

}
