/*
 * Writes the visitor's location through the repository's setLocation and returns its
 * SalesIQResult. The parameter is nullable, and RetrieveVisitorDataUseCase reads the value back.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.SIQVisitorLocation
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class SaveVisitorDataUseCase(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    fun setLocation(siqVisitorLocation: SIQVisitorLocation?): SalesIQResult<Unit> {
        return commonPreferencesRepository.setLocation(siqVisitorLocation)
    }
}
