/*
 * A static facade, callable from Java, over the brand form and common preference use cases. Each
 * method calls a use case that is created lazily and reused, then unwraps the `data` of its
 * result, and some substitute a default when that data is null. The repositories behind the use
 * cases come from the application held by the init provider, so that application must be set
 * before any call reaches a repository. Form syncing and clearing the current form message run on
 * the shared application coroutine scope and report completion through an optional callback, while
 * the other calls run on the caller's thread.
 */
package com.zoho.livechat.android.modules.common.ui.utils

import android.app.Application
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.ClearFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetCurrentFormMessageUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormEmptyUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormSyncedUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.SyncFormUseCase
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.ktx.toRegexPattern
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetChannelDataUseCase
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataIntentFilterUseCase
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.UpdateCustomUriSchemeUseCase
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.deeplinking.models.SalesIQUriScheme
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.orTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("unused")
internal object CommonUtil {

    /**
     * The `!!` throws a NullPointerException if the init provider returns no application. Because
     * the value is lazy, that failure shows up at the first call that needs a repository, not when
     * the object loads.
     */
    private val application: Application by lazy { MobilistenInitProvider.application()!! }
    private val brandRepository: BrandRepository by lazy { BrandRepository.getInstance(application) }
    private val commonPreferencesRepository: CommonPreferencesRepository by lazy {
        CommonPreferencesRepository.getInstance(application)
    }

    private val updateCustomUriSchemeUseCase: UpdateCustomUriSchemeUseCase by lazy {
        UpdateCustomUriSchemeUseCase(commonPreferencesRepository)
    }

    private val getDataIntentFilterUseCase: GetDataIntentFilterUseCase by lazy {
        GetDataIntentFilterUseCase(commonPreferencesRepository)
    }

    private val getChannelDataUseCase: GetChannelDataUseCase by lazy {
        GetChannelDataUseCase(commonPreferencesRepository)
    }

    private val syncFormUseCase: SyncFormUseCase by lazy {
        SyncFormUseCase(brandRepository)
    }

    private val clearFormUseCase: ClearFormUseCase by lazy {
        ClearFormUseCase(brandRepository)
    }

    private val getFormUseCase: GetFormUseCase by lazy {
        GetFormUseCase(brandRepository)
    }

    private val getCurrentFormMessageUseCase: GetCurrentFormMessageUseCase by lazy {
        GetCurrentFormMessageUseCase(brandRepository)
    }

    private val getIsFormSyncedUseCase: GetIsFormSyncedUseCase by lazy {
        GetIsFormSyncedUseCase(brandRepository)
    }

    private val getIsFormEmptyUseCase: GetIsFormEmptyUseCase by lazy {
        GetIsFormEmptyUseCase(brandRepository)
    }

    /**
     * This is a getter rather than a stored value, so each launch reads whatever application scope
     * is current at the time of the call.
     */
    private val appScope: CoroutineScope
        get() = MobilistenCoroutine.applicationScope

    /**
     * With JvmOverloads, Java sees three overloads: (appStatus), (clearContext, appStatus) and
     * (clearContext, appStatus, onComplete). Only trailing defaults are dropped, one at a time.
     */
    @JvmStatic
    @JvmOverloads
    fun syncForms(
        clearContext: Boolean = false,
        appStatus: AppStatus,
        onComplete: (() -> Unit)? = null
    ) {
        appScope.launch {
            // The callback runs only after the sync use case returns normally. If the use case
            // throws, the callback is never invoked.
            syncFormUseCase(clearContext, null, appStatus)
            onComplete?.invoke()
        }
    }

    @JvmStatic
    fun isFormEmpty(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean
    ): Boolean {
        val result = getIsFormEmptyUseCase(
            appStatus = appStatus,
            acknowledgementKey = acknowledgementKey,
            departmentId = departmentId,
            isTriggeredChat = isTriggeredChat
        )
        // A null result is treated as an empty form, so an unknown state never reports that a form
        // is present.
        return result.data.orTrue()
    }

    @JvmStatic
    fun isFormSynced(appStatus: AppStatus): Boolean {
        val result = getIsFormSyncedUseCase(appStatus = appStatus)
        // A null result is treated as not synced.
        return result.data.orFalse()
    }

    @JvmStatic
    @JvmOverloads
    fun clearCurrentFormMessage(onComplete: (() -> Unit)? = null) {
        appScope.launch {
            // The callback waits for the clear to finish, so it can rely on the current message
            // being gone.
            clearFormUseCase.currentMessage()
            onComplete?.invoke()
        }
    }

    @JvmStatic
    fun updateDataIntentFilter(salesIQDataIntentFilter: SalesIQUriScheme) {
        // The scheme, hosts and paths are moved into the domain type before being stored by the
        // use case.
        updateCustomUriSchemeUseCase(salesIQDataIntentFilter.domainCustomUriScheme())
    }

    @JvmStatic
    fun getDataIntentFilter(): SalesIQDomainCustomUriScheme? {
        val result = getDataIntentFilterUseCase()
        return result.data
    }

    @JvmStatic
    fun getForm(appStatus: AppStatus): Form? {
        val result = getFormUseCase(appStatus = appStatus)
        return result.data
    }

    /**
     * JvmStatic exposes a static getCurrentFormMessage() to Java. Each read calls the use case
     * again and nothing is cached here.
     */
    @JvmStatic
    val currentFormMessage: Form.Message?
        get() {
            val result = getCurrentFormMessageUseCase()
            return result.data
        }

    @JvmStatic
    fun getChannel(): Channel? {
        val result = getChannelDataUseCase()
        return result.data
    }

    @JvmStatic
    fun getCustomUriRegexPattern(): String? {
        // This uses the same use case as getDataIntentFilter. It returns null when no scheme data
        // is present, and otherwise converts the stored scheme into a regex pattern string.
        val result = getDataIntentFilterUseCase()
        return result.data?.toRegexPattern()
    }

    /**
     * This is a private extension that copies three fields across, keeping the deep-linking model
     * type out of the preferences use case.
     */
    private fun SalesIQUriScheme.domainCustomUriScheme(): SalesIQDomainCustomUriScheme {
        return SalesIQDomainCustomUriScheme(
            scheme = this.scheme,
            hosts = this.hosts,
            paths = this.paths
        )
    }
}
