/*
 * Holds the visitor's authentication in one process-wide instance. The current SalesIQAuth lives
 * in memory, while the JWT refresh and access tokens and their expiry times live in the encrypted
 * preferences. getAuth falls back to the stored refresh token when memory is empty, so a restarted
 * process still finds a signed-in visitor. authenticate writes the token, logout and clearAuthData
 * wipe both memory and every stored JWT key, and the status checks read the preferences directly.
 */
package com.zoho.livechat.android.modules.authentication.data

import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys

/**
 * The visitor's authentication: the current SalesIQAuth in memory, the JWT tokens in the encrypted
 * preferences. A guest visitor has no tokens.
 */
internal class AuthenticationRepository private constructor() : BaseAuthenticationRepository {

    private var salesIQAuth: SalesIQAuth? = null

    private val encryptedPreferences
        get() = DataModule.getEncryptedSharedPreferences()

    override fun getAuth(): SalesIQResult<SalesIQAuth> {
        // Memory is tried first; otherwise a stored refresh token is wrapped as a SalesIQJWTAuth.
        // The failure comes only when both memory and the stored token are empty.
        val auth = salesIQAuth ?: getStoredRefreshToken().data?.let { SalesIQJWTAuth(it) }
        return if (auth != null) SalesIQResult.success(auth) else SalesIQResult.failure(Throwable("No authentication set"))
    }

    override fun setAuth(salesIQAuth: SalesIQAuth): SalesIQResult<Unit> {
        // Only the memory copy changes here; unlike authenticate, nothing is written to the
        // preferences.
        this.salesIQAuth = salesIQAuth
        return SalesIQResult.success(Unit)
    }

    override fun getStoredRefreshToken(): SalesIQResult<String> {
        val token = encryptedPreferences.getString(SharedPreferenceKeys.JwtRefreshToken, null)
        return if (token != null) SalesIQResult.success(token) else SalesIQResult.failure(Throwable("No refresh token stored"))
    }

    /**
     * A JWT visitor's token is kept as the refresh token of the session; a guest needs nothing.
     */
    override suspend fun authenticate(salesIQAuth: SalesIQAuth, authenticationType: AuthenticationType): SalesIQResult<Unit> {
        this.salesIQAuth = salesIQAuth
        if (salesIQAuth is SalesIQJWTAuth) {
            // commit writes synchronously before returning, so getStoredRefreshToken sees the
            // token right after this call. Its boolean result is not checked.
            encryptedPreferences.edit().putString(SharedPreferenceKeys.JwtRefreshToken, salesIQAuth.token).commit()
        }
        return SalesIQResult.success(Unit)
    }

    override suspend fun getAnnonAuthToken(): SalesIQResult<String> {
        val token = encryptedPreferences.getString(SharedPreferenceKeys.JwtAccessToken, null)
        return if (token != null) SalesIQResult.success(token) else SalesIQResult.failure(Throwable("No access token stored"))
    }

    /**
     * Logged in means a refresh token is stored, whatever the in-memory auth holds.
     */
    override fun isUserLoggedIn(): SalesIQResult<Boolean> = SalesIQResult.success(isRefreshTokenExists().data == true)

    override fun isAccessTokenValid(): SalesIQResult<Boolean> {
        val token = encryptedPreferences.getString(SharedPreferenceKeys.JwtAccessToken, null)
        val expiry = encryptedPreferences.getLong(SharedPreferenceKeys.JwtAccessTokenExpiryTime, 0L)
        // Both conditions must hold. A missing expiry reads as 0 and counts as expired, and an
        // expiry equal to the current time is already invalid.
        return SalesIQResult.success(token != null && expiry > System.currentTimeMillis())
    }

    override fun isRefreshTokenExists(): SalesIQResult<Boolean> =
        SalesIQResult.success(encryptedPreferences.contains(SharedPreferenceKeys.JwtRefreshToken))

    override suspend fun logout(): SalesIQResult<Unit> = clearAuthData()

    override suspend fun clearAuthData(): SalesIQResult<Unit> {
        salesIQAuth = null
        // Both memory and the five stored keys are cleared, because leaving either would still let
        // getAuth return an auth. commit removes all five keys in one write.
        encryptedPreferences.edit()
            .remove(SharedPreferenceKeys.JwtRefreshToken)
            .remove(SharedPreferenceKeys.JwtRefreshTokenExpiry)
            .remove(SharedPreferenceKeys.JwtAccessToken)
            .remove(SharedPreferenceKeys.JwtAccessTokenExpiryTime)
            .remove(SharedPreferenceKeys.JwtVisitorUniqueId)
            .commit()
        return SalesIQResult.success(Unit)
    }

    companion object {
        private var instance: AuthenticationRepository? = null

        @JvmStatic
        fun getInstance(): AuthenticationRepository = synchronized(this) {
            // The instance is created on the first call, and the lock keeps two threads from
            // creating separate instances.
            instance ?: AuthenticationRepository().also { instance = it }
        }
    }
}
