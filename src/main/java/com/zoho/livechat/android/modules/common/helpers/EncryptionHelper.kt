/*
 * Supplies a database passphrase kept in shared preferences. getDatabasePassword reads the stored
 * value. When none exists it generates a random 256-bit AES key encoded as Base64, and it writes
 * the result back. The preference read and write use cases share one repository built from the
 * Application that MobilistenInitProvider holds. That provider must therefore have an application
 * when this object is first touched, or the non-null assertion throws.
 */
package com.zoho.livechat.android.modules.common.helpers

import android.app.Application
import android.os.Build
import android.util.Base64
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataFromSharedPreferencesUseCases
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveDataToSharedPreferencesUseCases
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.KeyGenerator

object EncryptionHelper {
    private val context: Application = MobilistenInitProvider.application()!!
    private val commonPreferencesRepository = CommonPreferencesRepository.getInstance(context)
    private val saveDataToSharedPreferencesUseCases = SaveDataToSharedPreferencesUseCases(commonPreferencesRepository as BaseCommonPreferencesRepository)
    private val getDataFromSharedPreferencesUseCase = GetDataFromSharedPreferencesUseCases(commonPreferencesRepository as BaseCommonPreferencesRepository)

    /**
     * Both branches produce 32 random key bytes, Base64-encoded without line breaks into a
     * 44-character string; only the randomness source differs.
     */
    private fun generateDatabasePassword(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // SecureRandom.getInstanceStrong is available on Android only from API 26, hence the
            // SDK check; older devices fall back to a default SecureRandom.
            val secureRandom = SecureRandom.getInstanceStrong()
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(256, secureRandom)
            val key = keyGenerator.generateKey()
            return Base64.encodeToString(key.encoded, Base64.NO_WRAP)
        } else {
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(256, SecureRandom())
            val key = keyGenerator.generateKey()
            return Base64.encodeToString(key.encoded, Base64.NO_WRAP)
        }
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun getDatabasePassword(): String {
        var passphrase = getDataFromSharedPreferencesUseCase.getString(PreferenceKey.DatabaseEncryptionPassPhrase, null)
        // A stored value that is null or empty is treated as missing and replaced by a fresh key.
        if (passphrase.isNullOrEmpty()) {
            passphrase = generateDatabasePassword()
        }
        // The passphrase is saved on every call, even when it was just read from preferences.
        saveDatabasePassword(passphrase)
        return passphrase
    }

    private fun saveDatabasePassword(password: String) {
        saveDataToSharedPreferencesUseCases.putString(PreferenceKey.DatabaseEncryptionPassPhrase, password).apply(true)
    }
}
