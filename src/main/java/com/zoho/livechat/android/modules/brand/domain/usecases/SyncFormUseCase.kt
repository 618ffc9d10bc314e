/*
 * Runs a suspending form sync through the brand repository.
 */
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

internal class SyncFormUseCase(private val brandRepository: BaseBrandRepository) {

    /**
     * clearContext defaults to false, but question and appStatus have no defaults, so callers
     * skipping clearContext must name the later arguments.
     */
    suspend operator fun invoke(clearContext: Boolean = false, question: String?, appStatus: AppStatus?) =
        brandRepository.syncForm(clearContext, question, appStatus)

}
