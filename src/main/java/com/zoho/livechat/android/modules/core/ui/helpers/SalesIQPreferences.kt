/*
 * Gives Kotlin and Java callers one static entry point for reading and writing preferences keyed
 * by PreferenceKey. Every call reaches a single CommonPreferencesRepository that is built lazily
 * on first use. Writes and clearEncryptedData go through a save use case, and contains goes
 * through a cached read use case. The typed getters and remove call the repository directly and
 * unwrap or return its SalesIQResult.
 */
package com.zoho.livechat.android.modules.core.ui.helpers

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataFromSharedPreferencesUseCases
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveDataToSharedPreferencesUseCases
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.orFalse

internal object SalesIQPreferences {

    /**
     * Built on first access from MobilistenInitProvider's application. That application must be
     * non-null by then, or the !! makes the access throw.
     */
    private val commonPreferencesRepository: CommonPreferencesRepository
            by lazy { CommonPreferencesRepository.getInstance(MobilistenInitProvider.application()!!) }

    /**
     * Unlike dataUseCase, this getter wraps the shared repository in a new use case on every
     * access, so each put call creates its own instance.
     */
    @JvmStatic
    val saveDataUseCase: SaveDataToSharedPreferencesUseCases
            get() = SaveDataToSharedPreferencesUseCases(commonPreferencesRepository)

    /**
     * Created once on first use and then reused for every contains call.
     */
    @JvmStatic
    val dataUseCase:GetDataFromSharedPreferencesUseCases by lazy {
        GetDataFromSharedPreferencesUseCases(commonPreferencesRepository)
    }

    @JvmStatic
    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean) =
        saveDataUseCase.putBoolean(preferenceKey, value)

    @JvmStatic
    fun putInt(preferenceKey: PreferenceKey, value: Int) =
        saveDataUseCase.putInt(preferenceKey, value)

    @JvmStatic
    fun putString(preferenceKey: PreferenceKey, value: String?) =
        saveDataUseCase.putString(preferenceKey, value)

    @JvmStatic
    fun putStringSet(preferenceKey: PreferenceKey, value: Set<String>?) =
        saveDataUseCase.putStringSet(preferenceKey, value)

    @JvmStatic
    fun putLong(preferenceKey: PreferenceKey, value: Long) =
        saveDataUseCase.putLong(preferenceKey, value)

    /**
     * A result whose data is null counts as absent and yields false.
     */
    @JvmStatic
    fun contains(preferenceKey: PreferenceKey) =
        dataUseCase.contains(preferenceKey).data.orFalse()

    @JvmStatic
    @JvmOverloads
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean = false) =
        commonPreferencesRepository.getBoolean(preferenceKey, defaultValue).data ?: defaultValue

    @JvmStatic
    @JvmOverloads
    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int = 0) =
        commonPreferencesRepository.getInt(preferenceKey, defaultValue).data ?: defaultValue

    @JvmStatic
    @JvmOverloads
    fun getLong(preferenceKey: PreferenceKey, defaultValue: Long = 0) =
        commonPreferencesRepository.getLong(preferenceKey, defaultValue).data ?: defaultValue

    /**
     * Unlike the numeric getters, this one and getStringSet return data with no fallback, so they
     * can yield null even when a non-null defaultValue is given.
     */
    @JvmStatic
    @JvmOverloads
    fun getString(preferenceKey: PreferenceKey, defaultValue: String? = null) =
        commonPreferencesRepository.getString(preferenceKey, defaultValue).data

    @JvmStatic
    @JvmOverloads
    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>? = null) =
        commonPreferencesRepository.getStringSet(preferenceKey, defaultValue).data

    /**
     * Hands back the SalesIQResult without unwrapping it, as remove does below.
     */
    @JvmStatic
    fun clearEncryptedData(): SalesIQResult<Unit> = saveDataUseCase.clearEncryptedData()

    @JvmStatic
    fun remove(preferenceKey: PreferenceKey): SalesIQResult<Unit> = commonPreferencesRepository.remove(preferenceKey)
}
