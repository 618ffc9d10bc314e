/*
 * Batches preference writes: each put records a value in an in-memory map and returns the same
 * instance, so calls can be chained. Nothing reaches storage until apply hands the whole map to
 * applyPreferences. The map is never cleared, so applying the same instance again resends earlier
 * entries along with new ones.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class SaveDataToSharedPreferencesUseCases(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    /**
     * Keyed by PreferenceKey, so putting the same key twice keeps only the last value; string and
     * string-set entries may be null.
     */
    private val preferenceMap: MutableMap<PreferenceKey, Any?> = mutableMapOf()

    fun putString(preferenceKey: PreferenceKey, value: String?): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putLong(preferenceKey: PreferenceKey, value: Long): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putInt(preferenceKey: PreferenceKey, value: Int): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putFloat(preferenceKey: PreferenceKey, value: Float): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putStringSet(preferenceKey: PreferenceKey, value: Set<String>?): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun apply(shouldCommit: Boolean = false): SalesIQResult<Unit> {
        return commonPreferencesRepository.applyPreferences(preferenceMap, shouldCommit)
    }

    /**
     * A call with no argument resolves to this overload and passes false as the commit flag.
     */
    fun apply(): SalesIQResult<Unit> {
        return apply(false)
    }

    fun clearEncryptedData(): SalesIQResult<Unit> {
        return commonPreferencesRepository.clearEncryptedData()
    }
}
