/*
 * Domain-layer wrapper that forwards typed preference writes and the clearing of encrypted data to
 * a common preferences repository. Each method passes its arguments through unchanged and returns
 * the repository's SalesIQResult, so failures reach the caller as a result value rather than being
 * handled here.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class SaveDataToSharedPreferencesUseCase(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {

    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> {
        return commonPreferencesRepository.putBoolean(preferenceKey, value)
    }

    fun putInt(preferenceKey: PreferenceKey, value: Int): SalesIQResult<Unit> {
        return commonPreferencesRepository.putInt(preferenceKey, value)
    }

    /**
     * JvmOverloads adds a two-argument overload for Java callers, in which shouldCommit falls back
     * to false.
     */
    @JvmOverloads
    fun putString(preferenceKey: PreferenceKey, value: String?, shouldCommit: Boolean = false): SalesIQResult<Unit> {
        return commonPreferencesRepository.putString(preferenceKey, value, shouldCommit)
    }

    fun putLong(preferenceKey: PreferenceKey, value: Long): SalesIQResult<Unit> {
        return commonPreferencesRepository.putLong(preferenceKey, value)
    }

    fun clearEncryptedData(): SalesIQResult<Unit> {
        return commonPreferencesRepository.clearEncryptedData()
    }
}
