/*
 * Captures the process Application when the platform creates this provider, and offers static
 * entry points that start or restart the SalesIQ SDK. onCreate stores the application, loads
 * encrypted preferences and device configuration in the background and registers activity
 * callbacks. init cancels any initialisation still running, compares the stored keys and
 * authentication type on an IO thread, then either rebuilds the application manager (data center,
 * credentials, listeners) or reuses it and only notifies listeners or re-authenticates a JWT
 * session. The companion fields are shared across calls: application() resolves the Application
 * from them, and the presence of applicationManager decides which init path runs.
 */
package com.zoho.livechat.android.provider

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.google.android.gms.security.ProviderInstaller
import com.zoho.commons.InitConfig
import com.zoho.commons.OnInitCompleteListener
import com.zoho.livechat.android.NotificationService
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.managers.AuthenticationManager
import com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsAPIsInitializer
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsInitializer
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.LogDebugInfoUseCase
import com.zoho.livechat.android.modules.core.ui.helpers.MobilistenHelper
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.models.SalesIQConfiguration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used only for its lifecycle hooks; the data-access overrides return null or 0 and serve nothing.
 */
class MobilistenInitProvider : ContentProvider() {

    /**
     * Process-wide state shared by every init call, by the provider instance and by coroutines
     * running on other threads.
     */
    companion object {

        /**
         * Application obtained from the provider's context. Access it through application().
         */
        private var _application: Application? = null

        /**
         * Fallback application set through setApplicationIfAbsent when the provider's application is not available.
         * application() returns it only when neither _application nor the application manager's application exists.
         */
        private var _secondaryApplication: Application? = null

        /**
         * Null until the first init run that takes the rebuild path, which replaces it each time.
         * While it exists and the keys and authentication type are unchanged, init takes the reuse
         * branch.
         */
        private var applicationManager: SalesIQApplicationManager? = null

        /**
         * Shared by application() and attachInfo so their debug reports are not started
         * concurrently.
         */
        private val logLock = Any()
        /**
         * Cleared after the first null-application report, so application() sends that report at
         * most once per process.
         */
        private var logDataToServer = true

        /**
         * Resolves in order: the provider's application, then the manager's application, then the
         * fallback from setApplicationIfAbsent. A miss on the first one may also send a single
         * debug report.
         */
        @JvmStatic
        fun application(): Application? {
            var localApplication = _application

            synchronized(logLock) {
                // Captured at the caller's point so the report shows who asked before the provider
                // had an application. It is built even when no report is sent.
                val stackTrace = if (localApplication == null) Log.getStackTraceString(Throwable()) else null

                // Reporting needs the manager's direct application to build the repository. The
                // flag is cleared inside the lock, so concurrent callers cannot both launch a
                // report.
                if (localApplication == null && logDataToServer && applicationManager?.directApplication.isNotNull()) {
                    logDataToServer = false
                    MobilistenCoroutine.applicationScope.launch {
                        val commonRepository = CommonRepository.getInstance(applicationManager?.directApplication!!)
                        val logDebugInfoUseCase = LogDebugInfoUseCase(commonRepository)
                        logDebugInfoUseCase.invoke(DebugInfoData.NullApplicationContext(stackTrace))
                    }
                }
            }

            // The report does not stop resolution; the fallbacks below are still tried.
            if (localApplication == null) {
                localApplication = applicationManager?.application
            }
            if (localApplication == null) {
                localApplication = _secondaryApplication
            }

            return localApplication
        }

        /**
         * No fallback and no reporting, unlike application().
         */
        @JvmStatic
        fun directApplication(): Application? {
            return _application
        }

        /**
         * Stores the given application as a fallback when no provider application is available.
         */
        @JvmStatic
        @SuppressWarnings("unused")
        fun setApplicationIfAbsent(application: Application?) {
            // Ignored once the provider has an application. Later calls overwrite earlier ones:
            // passing A and then B while the provider application is null leaves B as the
            // fallback.
            if (application != null && _application == null) {
                _secondaryApplication = application
            }
        }

        /**
         * Returns the current application manager, or null if it has not been created yet.
         */
        @JvmStatic
        fun getApplicationManager(): SalesIQApplicationManager? {
            return applicationManager
        }

        /**
         * Initialises the SalesIQ SDK.
         * Any initialisation still running is cancelled and reported as a concurrent initialisation.
         * */
        @JvmStatic
        @SuppressWarnings("unused")
        fun init(
            context: Application,
            appKey: String,
            accessKey: String,
            salesIQAuth: SalesIQAuth?,
            activity: Activity?,
            onInitCompleteListener: OnInitCompleteListener?,
            initListener: InitListener?,
            initConfig: InitConfig?,
            userId: String? = null
        ) {
            LiveChatUtil.log("MultipleInit - init called")
            // Runs before any step that calls application(), so a fallback exists even when the
            // provider has not run yet.
            setApplicationIfAbsent(context)
            ZohoLDContentProvider.initialiseDatabaseIfNot(context)
            // A run that is still active is reported as a concurrent-initialisation failure
            // through both listener paths before it is cancelled.
            if (initialisationJob != null && initialisationJob?.isActive == true) {
                LiveChatUtil.triggerInitListener(false, SalesIQError.ConcurrentInitialisation.code, SalesIQError.ConcurrentInitialisation.message, null)
                MobilistenHelper.triggerOnInitCompleteListener(false, null)
            }
            // Cancelling completes the old job exceptionally, so its invokeOnCompletion handler
            // reinitialises the executor service.
            initialisationJob?.cancel()
            // Stored so the next init call can find and cancel this run.
            initialisationJob = MobilistenCoroutine.initialisationMainScope.launch {
                // Both values are read before setSalesIQAuth below, so they describe the previous
                // session rather than the new auth.
                val (refreshTokenExists, authTypeChanged) = MobilistenCoroutine.dispatchInIO {
                    val refreshTokenExists = AuthenticationManager.isRefreshTokenExists()
                    val authTypeChanged = isAuthenticationTypeChanged(salesIQAuth, userId)
                    Pair(refreshTokenExists, authTypeChanged)
                }
                // A null auth leaves the previously stored auth in place, which the reuse branch
                // reads back later.
                if (salesIQAuth != null) {
                    AuthenticationManager.setSalesIQAuth(salesIQAuth)
                }
                // Logout is chosen only when a refresh token exists, the type changed and no new
                // auth is given. Example: an earlier JWT session followed by a call with null auth
                // gives true, true, true.
                val isLogoutRequired = refreshTokenExists && authTypeChanged && salesIQAuth == null

                var finalAppKey = appKey
                // Rebuilds on the first call, when the keys differ, or when the auth type changed.
                // The data-center suffix is stripped before comparing because the stored key is
                // saved without it: "abc_eu" is compared as "abc".
                if (applicationManager == null || isKeyDiffers(finalAppKey.substringBeforeLast("_"), accessKey) || authTypeChanged) {
                    //Apply Datacenter ; App Key format ---> [PublicKey_DC]
                    val indexOfUnderscore = finalAppKey.lastIndexOf("_")
                    // A key with no underscore is used whole, and the current data center is left
                    // as it is.
                    if (indexOfUnderscore != -1) {
                        // For "abc_eu" this gives data center "eu" and app key "abc".
                        val dataCenter = finalAppKey.substring(indexOfUnderscore + 1, finalAppKey.length)
                        finalAppKey = finalAppKey.substring(0, indexOfUnderscore)
                        applyDataCenterToSDK(dataCenter)
                    }
                    // Asks for a security provider update; both success and failure are ignored.
                    ProviderInstaller.installIfNeededAsync(
                        context,
                        object : ProviderInstaller.ProviderInstallListener {
                            override fun onProviderInstalled() {}
                            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {}
                        })
                    var currentActivity: Activity? = null
                    var appActivity: Activity? = null
                    // The old manager is about to be replaced, so its activities are read now and
                    // moved to the new one below. On a first init, the activity argument fills
                    // both.
                    if (applicationManager != null) {
                        currentActivity = SalesIQApplicationManager.getCurrentActivity()
                        appActivity = applicationManager?.appActivity
                    } else {
                        currentActivity = activity
                        appActivity = activity
                    }
                    //Create Application Manager
                    applicationManager = SalesIQApplicationManager(context)
                    SalesIQActivitiesManager.tryRegisterCallbacks(context, true)
                    NotificationService.createMobilistenChannel()
                    // Finishes before the connectivity check below, which relies on DeviceConfig.
                    withContext(Dispatchers.IO) {
                        DeviceConfig.initialize(context, initConfig, true)
                    }
                    DataModule.handleEncryptedSharedPreferencesFailure()
                    applicationManager?.setOnInitCompleteListener(onInitCompleteListener)
                    applicationManager?.setInitListener(initListener)

                    // When offline, error 600 goes only to initListener, which is then cleared.
                    // The run stops before credentials are saved, and onInitCompleteListener is
                    // not called on this path.
                    if (!DeviceConfig.isConnectedToInternet()) {
                        initListener?.let { initCompleteListener ->
                            initCompleteListener.onInitError(600, "No network connection")
                            applicationManager?.setInitListener(null)
                        }
                        return@launch
                    }
                    // The stripped key is saved. An auth-type change forces clearing, and a
                    // pending logout replaces the data clear.
                    validateAndSaveCredentials(finalAppKey, accessKey, context, forceClearData = authTypeChanged, isLogOutRequired = isLogoutRequired)
                    // Written only after the credentials step, including any clearing, has
                    // finished.
                    if (userId.isNotNullAndEmpty()) {
                        withContext(Dispatchers.IO) {
                            SalesIQPreferences.putString(PreferenceKey.CVUID, userId).apply(true)
                        }
                    }
                    LiveChatUtil.reInitialiseExecutorService()
                    // From here the SDK may start its channel requests.
                    SalesIQApplicationManager.canInitiateChannelsApi = true
                    // Success or failure is reported by the manager through both listeners.
                    applicationManager?.executeIfAppIsInForeground(initListener, onInitCompleteListener)
                    // Restores the activities captured before the manager was replaced.
                    currentActivity?.let {
                        ZohoSalesIQ.getApplicationManager()?.setCurrentActivity(currentActivity)
                    }
                    appActivity?.let {
                        applicationManager?.setAppActivity(appActivity)
                    }

                } else {
                    val salesIQAuth = AuthenticationManager.salesIQAuth
                    // Non-JWT auth, or a JWT whose token matches the stored refresh token, counts
                    // as already authenticated.
                    if (salesIQAuth !is SalesIQJWTAuth || salesIQAuth.token == AuthenticationManager.getRefreshToken()) {
                        // With a user id, success is reported directly only when the SDK is
                        // enabled; otherwise the manager handles it as on a fresh start.
                        if (userId.isNotNullAndEmpty()) {
                            if (ZohoSalesIQ.isSDKEnabled()) {
                                onInitCompleteListener?.onInitComplete()
                                initListener?.onInitSuccess()
                                applicationManager?.setInitListener(null)
                            } else {
                                applicationManager?.executeIfAppIsInForeground(initListener, onInitCompleteListener)
                            }

                        } else {
                            onInitCompleteListener?.onInitComplete()
                            initListener?.onInitSuccess()
                            applicationManager?.setInitListener(null)
                        }
                    } else {
                        // A JWT with a new token: the listeners are attached to the manager before
                        // authentication, so its callbacks can reach them.
                        ZohoSalesIQ.getApplicationManager()?.setInitListener(initListener)
                        ZohoSalesIQ.getApplicationManager()?.setOnInitCompleteListener(onInitCompleteListener)
                        val authResult = AuthenticationManager.authenticateJWT(salesIQAuth, AuthenticationType.Initialisation)
                        if (authResult.isSuccess) {
                            initListener?.onInitSuccess()
                            onInitCompleteListener?.onInitComplete()
                        } else {
                            // After a failed JWT, the session is logged out. The listeners are
                            // called here only if the logout fails, with -1 and the unknown-error
                            // message as fallbacks.
                            val logoutResponse = AuthenticationManager.logOut(salesIQAuth = salesIQAuth)
                            if (!logoutResponse.isSuccess) {
                                initListener?.onInitError(logoutResponse.error?.code ?: -1, logoutResponse.error?.message ?: SalesIQError.UnknownError.message
                                )
                                onInitCompleteListener?.onInitComplete()
                            }

                        }
                    }
                }
            }
            // Any abnormal end, including cancellation by a newer init, reinitialises the executor
            // service.
            initialisationJob?.invokeOnCompletion {
                if (it != null)
                    LiveChatUtil.reInitialiseExecutorService()
            }
            // These run synchronously on every call, whatever the outcome of the job. The
            // provider's application is preferred over the caller's.
            MobilistenCallsAPIsInitializer.initializeIfNot(context = _application ?: context)
            MobilistenCallsInitializer.initializeIfNot(context = _application ?: context, initConfig = initConfig)
        }

        /**
         * Initialises the SalesIQ SDK using the given configuration.
         * */
        @JvmStatic
        @SuppressWarnings("unused")
        fun init(
            context: Application,
            configuration: SalesIQConfiguration,
            activity: Activity?,
            onInitCompleteListener: OnInitCompleteListener?,
            initListener: InitListener?,
            initConfig: InitConfig?
        ) {
            // Unpacks the configuration into the full overload, including its user id.
            init(
                context = context,
                appKey = configuration.appKey,
                accessKey = configuration.accessKey,
                salesIQAuth = configuration.auth,
                activity = activity,
                onInitCompleteListener = onInitCompleteListener,
                initListener = initListener,
                initConfig = initConfig,
                userId = configuration.userId
            )
        }

        /**
         * Initialises the SalesIQ SDK without a user id.
         * */
        @JvmStatic
        @SuppressWarnings("unused")
        fun init(
            context: Application,
            appKey: String,
            accessKey: String,
            salesIQAuth: SalesIQAuth?,
            activity: Activity?,
            onInitCompleteListener: OnInitCompleteListener?,
            initListener: InitListener?,
            initConfig: InitConfig?
        ) {
            // With a null user id, the reuse branch reports success without checking whether the
            // SDK is enabled.
            init(
                context = context,
                appKey = appKey,
                accessKey = accessKey,
                salesIQAuth = salesIQAuth,
                activity = activity,
                onInitCompleteListener = onInitCompleteListener,
                initListener = initListener,
                initConfig = initConfig,
                userId = null
            )
        }

        /**
         * Receives the app key already stripped of its data-center suffix. Stored data is cleared
         * or logged out only when forced, or when both old keys exist and differ.
         */
        internal suspend fun validateAndSaveCredentials(
            appKey: String,
            accessKey: String,
            context: Application,
            forceClearData: Boolean = false,
            isLogOutRequired: Boolean
        ) {
            val oldAppKey = MobilistenUtil.getAppKey()
            val oldAccessKey = MobilistenUtil.getAccessKey()
            // && binds tighter than ||. On a first install both old keys are null, so nothing is
            // cleared and the keys are only saved.
            if (forceClearData || oldAppKey != null && oldAccessKey != null && isKeyDiffers(appKey, accessKey)) {
                if (isLogOutRequired) {
                    AuthenticationManager.logOut()
                } else {
                    withContext(Dispatchers.IO) {
                        // Turns the clear callback into a suspension, so the new keys are saved
                        // only after clearing has finished.
                        suspendCoroutine<Unit> { continuation ->
                            ZohoLiveChat.clearDataForRegisterVisitor(context, false, false, null, null) {
                                continuation.resume(Unit)
                            }
                        }
                    }

                }
            }
            withContext(Dispatchers.IO) {
                SalesIQPreferences.putString(PreferenceKey.AppKey, appKey).putString(PreferenceKey.AccessKey, accessKey).apply(true)
            }
        }

        /**
         * Matching ignores case, so "EU" selects EU. An unknown suffix leaves the current data
         * center unchanged.
         */
        internal fun applyDataCenterToSDK(dataCenter: String) {
            if ("eu".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.EU)
            } else if ("cn".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.CN)
            } else if ("in".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.IN)
            } else if ("au".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.AU)
            } else if ("jp".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.JP)
            } else if ("ca".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.CA)
            } else if ("sa".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.SA)
            } else if ("uae".equals(dataCenter, true)) {
                UrlUtil.setDataCenter(UrlUtil.DataCenter.UAE)
            }
        }

        /**
         * Compares the session's auth class with the given one. The session counts as JWT if a
         * refresh token exists, otherwise as none. Example: token present and auth null gives JWT
         * against null, so a change.
         */
        internal fun isAuthenticationTypeChanged(salesIQAuth: SalesIQAuth?, userId: String?): Boolean {
            val isRefreshTokenExists = AuthenticationManager.isRefreshTokenExists()
            // A stored refresh token means the current session uses JWT authentication
            return if ((if (isRefreshTokenExists) SalesIQJWTAuth::class.java else null) == salesIQAuth?.javaClass) {
                // A match with a JWT means a token exists, so this yields false.
                if (salesIQAuth is SalesIQJWTAuth) {
                    !isRefreshTokenExists
                } else if (userId.isNotNullAndEmpty() && userId != LiveChatUtil.getCVUID()) {
                    true
                } else {
                    // Reached only with no token, so this always yields false.
                    isRefreshTokenExists
                }
            } else {
                true
            }.let {
                // With no Android channel stored, no change is ever reported.
                LiveChatUtil.getAndroidChannel() != null && it
            }
        }

        /**
         * Case-insensitive, so "ABC" against a stored "abc" is not a difference. A missing stored
         * key always counts as different.
         */
        internal fun isKeyDiffers(appKey: String, accessKey: String): Boolean {
            val oldAppKey = MobilistenUtil.getAppKey()
            val oldAccessKey = MobilistenUtil.getAccessKey()
            return !(appKey.equals(oldAppKey, true) && accessKey.equals(oldAccessKey, true))
        }

        /**
         * The current initialisation coroutine. init reads it to report and cancel overlapping
         * runs.
         */
        private var initialisationJob: Job? = null

    }

    override fun onCreate(): Boolean {
        // Prefers the application context, and falls back to the context itself when that is an
        // Application.
        _application = context?.applicationContext as? Application ?: context as? Application
        // Calls application(), so a missing provider application can trigger the one-time debug
        // report here.
        SalesIQCache.debug_logs = application()?.resources?.getBoolean(R.bool.zsiq_internal_api_for_testing_print_debug_logs) == true
        if (application() != null) {
            MobilistenCoroutine.applicationScope.launch {
                DataModule.getEncryptedSharedPreferences()
            }
            MobilistenCoroutine.applicationScope.launch {
                // Uses a null config and a false flag here; init later calls it again with the
                // caller's config and true.
                _application?.let { DeviceConfig.initialize(it, null, false) }
            }
        }
        // Skipped when the context gave no Application, which leaves the calls initializers and
        // activity callbacks to init.
        _application?.let {
            MobilistenCallsAPIsInitializer.initializeIfNot(it)
            SalesIQActivitiesManager.tryRegisterCallbacks(it)
        }
        return false
    }

    /**
     * Runs before onCreate. A null context is reported with the serialised provider info each time
     * it happens, with no once-only flag.
     */
    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        synchronized(logLock) {
            if (context == null && ZohoSalesIQ.getApplicationManager()?.directApplication.isNotNull()) {
                MobilistenCoroutine.applicationScope.launch {
                    val commonRepository = CommonRepository.getInstance(ZohoSalesIQ.getApplicationManager()?.directApplication!!)
                    val logDebugInfoUseCase = LogDebugInfoUseCase(commonRepository)
                    // This local shadows the info parameter and holds its JSON form.
                    val info = DataModule.gson.toJson(info)
                    logDebugInfoUseCase.invoke(DebugInfoData.NullApplicationContextFromAttachInfoData(info))
                }
            }
        }
        // Still called with a null context, after the report has been scheduled.
        super.attachInfo(context, info)
    }

    /**
     * The provider exposes no data: every query, insert, update, delete and type lookup returns
     * null or 0.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
