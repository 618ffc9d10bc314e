/*
 * Manages visitor info as string key-value pairs. add and remove each change one entry through the
 * repository, and getMap returns all entries as a nullable HashMap wrapped in SalesIQResult.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class VisitorInfoUseCase(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    fun add(key: String, value: String): SalesIQResult<Unit> {
        return commonPreferencesRepository.addVisitorInfo(key, value)
    }

    fun remove(key: String): SalesIQResult<Unit> {
        return commonPreferencesRepository.removeVisitorInfo(key)
    }

    fun getMap(): SalesIQResult<HashMap<String, String>?> {
        return commonPreferencesRepository.getVisitorInfo()
    }
}
