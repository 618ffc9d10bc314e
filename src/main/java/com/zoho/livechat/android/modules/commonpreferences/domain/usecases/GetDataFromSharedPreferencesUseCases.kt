/*
 * Wraps the repository's typed getters with fixed fallbacks: false for booleans, 0 for ints, and
 * null for strings and string sets. The boolean, int and contains methods keep the SalesIQResult
 * wrapper. The string getters unwrap it with .data, so their callers see only the value and never
 * the result's status.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class GetDataFromSharedPreferencesUseCases(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean = false): SalesIQResult<Boolean?> {
        return commonPreferencesRepository.getBoolean(preferenceKey, defaultValue)
    }

    /**
     * A call passing only a key resolves to this overload rather than the defaulted one, and it
     * supplies the same false fallback.
     */
    fun getBoolean(preferenceKey: PreferenceKey): SalesIQResult<Boolean?> {
        return getBoolean(preferenceKey, false)
    }

    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int = 0): SalesIQResult<Int> {
        return commonPreferencesRepository.getInt(preferenceKey, defaultValue)
    }

    fun getInt(preferenceKey: PreferenceKey): SalesIQResult<Int> {
        return getInt(preferenceKey, 0)
    }

    fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean> {
        return commonPreferencesRepository.contains(preferenceKey)
    }

    /**
     * Returns only the result's data field and drops whatever status the repository reported;
     * getStringSet below does the same.
     */
    fun getString(preferenceKey: PreferenceKey, defaultValue: String? = null): String? {
        return commonPreferencesRepository.getString(preferenceKey, defaultValue).data
    }

    fun getString(preferenceKey: PreferenceKey): String? {
        return getString(preferenceKey, null)
    }

    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>? = null): Set<String>? {
        return commonPreferencesRepository.getStringSet(preferenceKey, defaultValue).data
    }

    fun getStringSet(preferenceKey: PreferenceKey): Set<String>? {
        return getStringSet(preferenceKey, null)
    }
}
