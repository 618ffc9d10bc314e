package com.zoho.livechat.android.modules.authentication.ui.managers

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.repositories.BaseAuthenticationRepository
import com.zoho.livechat.android.modules.authentication.domain.usecases.AuthenticateIfNeededUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.ClearSalesIQAuthDataUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetAnnonAuthTokenUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetIsAccessTokenValidUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetIsRefreshTokenExistsUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetIsUserLoggedInUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetSalesIQAuthUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetStoredRefreshTokenUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.LogOutUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.SetSalesIQAuthUseCase
import com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResultModel
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult as SalesIQResultModel
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Public API wrapper for SDK users.
 */
object AuthenticationManager {
    

    /**
     * Every use case below shares this one repository instance, created on first use.
     */
    internal val authenticationRepository: AuthenticationRepository by lazy {
        AuthenticationRepository.getInstance()
    }

    private val authenticateIfNeededUseCase: AuthenticateIfNeededUseCase by lazy {
        AuthenticateIfNeededUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    internal val logoutUseCase: LogOutUseCase by lazy {
        LogOutUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    private val setSalesIQAuthUseCase: SetSalesIQAuthUseCase by lazy {
        SetSalesIQAuthUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    private val getSalesIQAuthUseCase: GetSalesIQAuthUseCase by lazy {
        GetSalesIQAuthUseCase(authenticationRepository as BaseAuthenticationRepository)
    }


    private val clearSalesIQAuthDataUseCase: ClearSalesIQAuthDataUseCase by lazy {
        ClearSalesIQAuthDataUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    private val getIsUserLoggedInUseCase: GetIsUserLoggedInUseCase by lazy {
        GetIsUserLoggedInUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    private val getIsAccessTokenValidUseCase: GetIsAccessTokenValidUseCase by lazy {
        GetIsAccessTokenValidUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    private val getIsRefreshTokenExistsUseCase: GetIsRefreshTokenExistsUseCase by lazy {
        GetIsRefreshTokenExistsUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    private val getStoredRefreshTokenUseCase: GetStoredRefreshTokenUseCase by lazy {
        GetStoredRefreshTokenUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    internal val getAnnonAuthTokenUseCase: GetAnnonAuthTokenUseCase by lazy {
        GetAnnonAuthTokenUseCase(authenticationRepository as BaseAuthenticationRepository)
    }

    /**
     * Read on every access instead of cached, so launches always go to the current application
     * scope.
     */
    private val appScope: CoroutineScope
        get() = MobilistenCoroutine.applicationScope


    /**
     * A failed or null result counts as logged out.
     */
    @JvmStatic
    val isUserLoggedIn: Boolean
        get() = getIsUserLoggedInUseCase().data ?: false


    /**
     * Stores the JWT authentication configuration.
     *
     * Only [SalesIQJWTAuth] instances are stored; any other value is ignored.
     *
     * @param salesIQAuth The authentication parameters to store
     */
    @JvmStatic
    fun setSalesIQAuth(salesIQAuth: SalesIQAuth?) {
        // Any other SalesIQAuth type, or null, is dropped without any error being reported.
        if (salesIQAuth is SalesIQJWTAuth) {
            setSalesIQAuthUseCase(salesIQAuth)
        }
    }

    /**
     * The stored JWT authentication configuration, or null if none has been set.
     */
    @JvmStatic
    val salesIQAuth: SalesIQAuth?
        get() = getSalesIQAuthUseCase().data


    /**
     * Authenticates the user with JWT-based authentication.
     *
     * This operation runs asynchronously in the background.
     *
     * @param salesIQAuth Authentication parameters
     * @param authenticationType Type of authentication
     * @param onSuccess Optional callback invoked on successful authentication
     * @param onFailure Optional callback invoked on authentication failure with error details
     */
    @JvmStatic
    fun authenticateJWTAsync(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType,
        onSuccess: (() -> Unit)?,
        onFailure: ((SalesIQError) -> Unit)?
    ) {
        // Runs on the application scope, so both callbacks are invoked on that scope's dispatcher
        // and not necessarily on the main thread.
        appScope.launch {
            val result = authenticateJWT(salesIQAuth, authenticationType)
            // On success onSuccess is invoked with no value; a null callback is skipped.
            if (result.isSuccess) result.data.run { onSuccess?.invoke() }
            // On failure the error is assumed to be present; a missing code is reported as -1.
            if (!result.isSuccess) onFailure?.invoke(
                SalesIQError.DynamicError(
                    result.error!!.code ?: -1,
                    result.error!!.message
                )
            )
        }
    }


    /**
     * Authenticates the user with JWT-based authentication and waits for the result.
     *
     * This method blocks until authentication completes and returns the result.
     *
     * @param salesIQAuth Authentication parameters
     * @param authenticationType Type of authentication
     * @return SalesIQResult indicating success/failure with error details if failed
     */
    @JvmStatic
    fun authenticateJWTBlocking(salesIQAuth: SalesIQAuth, authenticationType: AuthenticationType): SalesIQResult<Unit>{
        // runBlocking blocks the calling thread for the whole authentication, including any
        // network work, so it should not be called from the main thread.
        return runBlocking { authenticateJWT(salesIQAuth, authenticationType) }
    }


    /**
     * Suspend function for JWT authentication.
     */
    suspend fun authenticateJWT(salesIQAuth: SalesIQAuth, authenticationType: AuthenticationType): SalesIQResult<Unit> {
        return authenticateIfNeededUseCase(salesIQAuth, authenticationType)
    }

    /**
     * Logs out the current user and clears the visitor data.
     *
     * This operation runs asynchronously in the background; the callback is invoked on the main thread.
     *
     * @param shouldReInitialise Passed on when clearing the visitor data
     * @param callback Optional callback invoked with the result of the logout operation
     */
    @JvmStatic
    fun logOutAsync(
        shouldReInitialise: Boolean,
        salesIQAuth: SalesIQAuth? = null,
        callback: ZohoSalesIQResultCallback<Unit>? = null
    ) {
        // NonCancellable lets the logout and data clearing run to completion even if the
        // application scope is cancelled partway through.
        appScope.launch(NonCancellable + Dispatchers.IO) {
            val result = logOut(shouldReInitialise, salesIQAuth)
            val domainModel = result.toSalesIQResultModel()
            // The callback and the flag change run on the main thread, after logOut has finished.
            MobilistenCoroutine.dispatchInMain {
                // Disallow initiating the channels API whenever logOut is called
                SalesIQApplicationManager.canInitiateChannelsApi = false

                // A failed result with no error becomes code -1 and an empty message, so the
                // callback always receives a non-null error.
                if (domainModel.isSuccess) {
                    callback?.onComplete(SalesIQResultModel.success(Unit))
                } else {
                    callback?.onComplete(SalesIQResultModel.failure(
                        SalesIQError.DynamicError(
                            domainModel.error?.code ?: -1,
                            domainModel.error?.message ?: ""
                        )
                    ))
                }
            }
        }

    }

    /**
     * Logs out the current user and clears the visitor data (suspend version).
     *
     * @param shouldReInitialise Passed on when clearing the visitor data
     * @return SalesIQResult indicating success/failure
     */
    suspend fun logOut(
        shouldReInitialise: Boolean = false,
        salesIQAuth: SalesIQAuth? = null
    ): SalesIQResult<Boolean> = withContext(NonCancellable + Dispatchers.IO) {
        // The logout use case runs first; the visitor data is cleared only if it succeeds.
        val logoutResult = logoutUseCase()

        // suspendCoroutine bridges the callback-based visitor clear into this suspend call; every
        // branch must call resume exactly once, or the caller waits forever on the NonCancellable
        // IO context.
        suspendCoroutine { continuation ->
            if (logoutResult.isSuccess) {
                ZohoSalesIQ.clearDataForRegisterVisitor(
                    MobilistenInitProvider.application(),
                    shouldReInitialise,
                    shouldReInitialise,
                    salesIQAuth,
                    null
                ) {
                    // The channels-triggered flag is reset only when no re-initialisation is
                    // requested; with re-initialisation it keeps its current value.
                    if (!shouldReInitialise) {
                        SalesIQApplicationManager.channels_api_triggered = false
                    }
                    // Success is reported only after the visitor data clear calls back, so the
                    // result never arrives before the data is cleared.
                    continuation.resume(SalesIQResult.success(true))
                }
            } else {
                // A failed logout skips clearing the visitor data and passes the original error
                // on, with the data mapped to false.
                continuation.resume(logoutResult.map { false })
            }
        }
    }

    /**
     * A failed or null result counts as an invalid token.
     */
    @JvmStatic
    val isAccessTokenValid: Boolean
        get() = getIsAccessTokenValidUseCase().data ?: false

    /**
     * A failed or null result counts as no refresh token.
     */
    fun isRefreshTokenExists(): Boolean = getIsRefreshTokenExistsUseCase().data ?: false

    /**
     * A missing token yields false instead of null, so the inferred return type is Any rather than
     * String.
     */
    fun getRefreshToken() = getStoredRefreshTokenUseCase().data ?: false

    /**
     * Retrieves an anonymous authentication token asynchronously.
     *
     * @param onComplete Callback invoked with the result containing the anonymous token or error
     */
    @JvmStatic
    fun getAnnonAuthToken(onComplete: (SalesIQResult<String>) -> Unit) {
        // The result, success or failure, is passed to onComplete on the application scope's
        // dispatcher.
        appScope.launch {
            val result = getAnnonAuthTokenUseCase()
            onComplete(result)
        }
    }

    /**
     * Retrieves an anonymous authentication token.
     *
     * This method blocks until the token is retrieved and returns the result.
     *
     * @return The anonymous authentication token string, or empty string if retrieval fails
     */
    fun getAnnonAuthToken(): String {
        // Blocks the calling thread until the use case returns; a failed or null result becomes an
        // empty string.
        return runBlocking {
            getAnnonAuthTokenUseCase().data ?: ""
        }
    }

    @JvmStatic
    fun clearData() {
        // Fire-and-forget: the caller is not told when clearing finishes or whether it failed.
        appScope.launch {
            clearSalesIQAuthDataUseCase()
        }
    }

}
