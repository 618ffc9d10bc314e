/*
 * Reads the visitor's stored location by forwarding to the repository. The result type is a
 * non-null SIQVisitorLocation, while SaveVisitorDataUseCase writes a nullable one.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.SIQVisitorLocation
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class RetrieveVisitorDataUseCase(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    fun getLocation(): SalesIQResult<SIQVisitorLocation> {
        return commonPreferencesRepository.getLocation()
    }
}
