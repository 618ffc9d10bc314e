/*
 * Defines the auth operations that every use case in this module delegates to, each returning a
 * SalesIQResult rather than a bare value. authenticate, getAnnonAuthToken, logout and
 * clearAuthData are suspend and must run in a coroutine. The getters, setAuth and the three yes/no
 * checks are plain calls.
 */
package com.zoho.livechat.android.modules.authentication.domain.repositories

import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal interface BaseAuthenticationRepository {

    fun getAuth(): SalesIQResult<SalesIQAuth>
    fun setAuth(salesIQAuth: SalesIQAuth): SalesIQResult<Unit>
    fun getStoredRefreshToken(): SalesIQResult<String>

    suspend fun authenticate(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType
    ): SalesIQResult<Unit>

    suspend fun getAnnonAuthToken(): SalesIQResult<String>

    fun isUserLoggedIn(): SalesIQResult<Boolean>

    fun isAccessTokenValid(): SalesIQResult<Boolean>

    fun isRefreshTokenExists(): SalesIQResult<Boolean>

    suspend fun logout(): SalesIQResult<Unit>

    suspend fun clearAuthData(): SalesIQResult<Unit>

}
