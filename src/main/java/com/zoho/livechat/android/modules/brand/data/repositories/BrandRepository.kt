/*
 * Syncs brand presence and pre-chat forms with the chat server and caches them. syncStatus fetches
 * chat and call presence and writes one flag and one sync time per requested component. syncForm
 * fetches the form for an app status, merges it into a single JSON object in the preferences keyed
 * by that status's query value, and records a sync time for that status. getForm, isFormEmpty and
 * isFormSynced read this cache, and clearForm removes entries together with their sync times. The
 * screen name, the app id and, for forms, the AVUID must already be stored, or the sync fails
 * before any request is sent.
 */
package com.zoho.livechat.android.modules.brand.data.repositories

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.brand.data.remote.services.BrandApiService
import com.zoho.livechat.android.modules.brand.data.repositories.mappers.toDomainEntity
import com.zoho.livechat.android.modules.brand.data.repositories.mappers.toRoomEntity
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.toJsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Brand presence and pre-chat forms: fetched from the chat server, kept in the shared preferences
 * (forms as FormEntity JSON, one entry per app status) and the current form message in memory.
 */
internal class BrandRepository private constructor(application: Application) : BaseBrandRepository {

    companion object {
        private var instance: BrandRepository? = null

        /**
         * Created once per process from the first Application passed; later calls get the same
         * instance whatever they pass.
         */
        internal fun getInstance(application: Application): BrandRepository = synchronized(this) {
            instance ?: BrandRepository(application).also { instance = it }
        }
    }

    private val gson: Gson
        get() = DataModule.getGson()

    /**
     * Built on first use from the shared Retrofit instance, not at construction.
     */
    private val brandApiService: BrandApiService by lazy {
        DataModule.getRetrofitInstance().create(BrandApiService::class.java)
    }

    private val commonPreferencesLocalDataSource = CommonPreferencesLocalDataSource.getInstance(application)

    private val inMemoryDataSource: CommonPreferencesInMemoryDataSource
        get() = CommonPreferencesInMemoryDataSource.getInstance()

    private val preferences
        get() = DataModule.getSharedPreferences()

    /**
     * The pair is (chat online, call online) as stored after this sync; a component that was not
     * asked for keeps its stored value.
     */
    override suspend fun syncStatus(brandComponents: List<BrandComponent>): SalesIQResult<Pair<Boolean, Boolean>> =
        withContext(Dispatchers.IO) {
            try {
                val screenName = commonPreferencesLocalDataSource.getScreenName()
                    ?: return@withContext SalesIQResult.failure(Throwable("Screen name is null"))
                val appId = commonPreferencesLocalDataSource.getAppId()
                    ?: return@withContext SalesIQResult.failure(Throwable("App id is null"))
                // Components are sent lowercase and comma-joined, so [Chat, Call] becomes
                // "chat,call".
                val response = brandApiService.getStatus(
                    screenName,
                    appId,
                    brandComponents.joinToString(",") { it.name.lowercase() }
                )
                val brandStatus = response.body()?.data
                if (!response.isSuccessful || brandStatus == null) {
                    // The server's error message and code are used when toError can read them.
                    // Otherwise the message falls back to a default and the code is the HTTP
                    // status.
                    val error = response.toError(gson)
                    return@withContext SalesIQResult.failure(
                        SalesIQResult.Error(error?.message ?: "Brand status is not available", error?.code ?: response.code(), error?.cause)
                    )
                }
                val time = System.currentTimeMillis()
                // Only the requested components are overwritten, and a missing or null online flag
                // is stored as false. Both components share one timestamp, and with no preferences
                // the write is skipped.
                preferences?.edit()?.apply {
                    if (BrandComponent.Chat in brandComponents) {
                        putBoolean(SharedPreferenceKeys.AppChatStatus, brandStatus.chat?.online == true)
                        putLong(SharedPreferenceKeys.AppChatStatusSyncTime, time)
                    }
                    if (BrandComponent.Call in brandComponents) {
                        putBoolean(SharedPreferenceKeys.AppCallStatus, brandStatus.call?.online == true)
                        putLong(SharedPreferenceKeys.AppCallStatusSyncTime, time)
                    }
                }?.apply()
                // The flags are read back from the preferences rather than from the response, so a
                // component that was not requested reports its stored value. apply updates the
                // in-memory preferences at once, so the new flags are already visible here.
                SalesIQResult.success(isOnline(BrandComponent.Chat) to isOnline(BrandComponent.Call))
            } catch (e: Exception) {
                // Network and parsing exceptions become a failure result instead of escaping the
                // coroutine.
                SalesIQResult.failure(e)
            }
        }

    /**
     * A null appStatus syncs the chat form of the stored chat status.
     */
    override suspend fun syncForm(clearContext: Boolean, question: String?, appStatus: AppStatus?): SalesIQResult<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // For example, with no appStatus and a stored chat flag of true, the Online form
                // is fetched.
                val status = appStatus ?: if (isOnline(BrandComponent.Chat)) AppStatus.Online else AppStatus.Offline
                val screenName = commonPreferencesLocalDataSource.getScreenName()
                    ?: return@withContext SalesIQResult.failure(Throwable("Screen name is null"))
                val appId = commonPreferencesLocalDataSource.getAppId()
                    ?: return@withContext SalesIQResult.failure(Throwable("App id is null"))
                val avuid = commonPreferencesLocalDataSource.getAVUID()
                    ?: return@withContext SalesIQResult.failure(Throwable("Avuid is null"))
                val response = brandApiService.getForms(
                    screenName = screenName,
                    appId = appId,
                    avuid = avuid,
                    clearContext = clearContext,
                    appStatus = status.toQueryValueString(),
                    visitorQuestion = question
                )
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    val error = response.toError(gson)
                    return@withContext SalesIQResult.failure(
                        SalesIQResult.Error(error?.message ?: "Form is not available", error?.code ?: response.code(), error?.cause)
                    )
                }
                // The stored forms object is read and the entry for this status is added or
                // replaced, because JsonObject.add overwrites an existing key. Forms of other
                // statuses therefore survive.
                val forms = getStoredForms()
                forms.add(status.toQueryValueString(), gson.toJsonTree(body.data.toRoomEntity(gson, status)))
                // The server's sync time is preferred, and the device clock is used only when the
                // body has none. isFormSynced checks this key.
                preferences?.edit()
                    ?.putString(SharedPreferenceKeys.ChatsPreChatForm, forms.toString())
                    ?.putLong(status.syncTimeKey(), body.syncTime ?: System.currentTimeMillis())
                    ?.apply()
                SalesIQResult.success(Unit)
            } catch (e: Exception) {
                SalesIQResult.failure(e)
            }
        }

    override fun getForm(appStatus: AppStatus): SalesIQResult<Form> {
        // A status that was never synced, or one for which getFormEntity yields null, gives a
        // failure.
        val formEntity = getFormEntity(appStatus) ?: return SalesIQResult.failure(Throwable("Form is null"))
        return SalesIQResult.success(formEntity.toDomainEntity(gson))
    }

    override fun clearCurrentFormMessage(): SalesIQResult<Unit> {
        // Only the in-memory message is dropped; the stored forms stay.
        inMemoryDataSource.currentFormMessage = null
        return SalesIQResult.success(Unit)
    }

    override fun getCurrentFormMessage(): SalesIQResult<Form.Message> =
        SalesIQResult.success(inMemoryDataSource.currentFormMessage)

    /**
     * A null appStatus clears the forms of every status.
     */
    override fun clearForm(appStatus: AppStatus?): SalesIQResult<Unit> {
        // For example, clearForm(null) walks all four statuses and removes each entry and its sync
        // time, so isFormSynced then reports false for every status.
        val statuses = appStatus?.let { listOf(it) } ?: AppStatus.entries
        val forms = getStoredForms()
        val editor = preferences?.edit()
        statuses.forEach {
            forms.remove(it.toQueryValueString())
            editor?.remove(it.syncTimeKey())
        }
        // The reduced object is written back whole; with null preferences nothing is saved.
        editor?.putString(SharedPreferenceKeys.ChatsPreChatForm, forms.toString())?.apply()
        return SalesIQResult.success(Unit)
    }

    /**
     * A form is empty when it has no message left to ask: a department question does not count
     * when the department is already known.
     */
    override fun isFormEmpty(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean
    ): SalesIQResult<Boolean> {
        // No stored form counts as an empty form.
        val form = getForm(appStatus).data ?: return SalesIQResult.success(true)
        // With departmentId "d1", a message with suggestions is dropped and one without
        // suggestions stays, so the form is not empty. With departmentId null, every message
        // counts.
        val messages = form.messages.orEmpty().filter { message ->
            !(departmentId != null && message.meta?.suggestions != null)
        }
        return SalesIQResult.success(messages.isEmpty())
    }

    override fun isFormSynced(appStatus: AppStatus): SalesIQResult<Boolean> =
        SalesIQResult.success(preferences?.contains(appStatus.syncTimeKey()) == true)

    private fun isOnline(brandComponent: BrandComponent): Boolean = when (brandComponent) {
        // Null preferences or a missing key both read as offline.
        BrandComponent.Chat -> preferences?.getBoolean(SharedPreferenceKeys.AppChatStatus, false)
        BrandComponent.Call -> preferences?.getBoolean(SharedPreferenceKeys.AppCallStatus, false)
    } == true

    private fun getStoredForms(): JsonObject =
        preferences?.getString(SharedPreferenceKeys.ChatsPreChatForm, null).toJsonObject() ?: JsonObject()

    private fun getFormEntity(appStatus: AppStatus): FormEntity? =
        gson.fromJsonSafe(getStoredForms().get(appStatus.toQueryValueString())?.toString(), FormEntity::class.java)

    /**
     * Each status has its own sync-time key, so syncing or clearing one status leaves the others'
     * times alone.
     */
    private fun AppStatus.syncTimeKey(): String = when (this) {
        AppStatus.Online -> SharedPreferenceKeys.AppOnlinePreChatFormSyncTime
        AppStatus.Offline -> SharedPreferenceKeys.AppOfflinePreChatFormSyncTime
        AppStatus.CallOnline -> SharedPreferenceKeys.AppCallOnlinePreChatFormSyncTime
        AppStatus.CallOffline -> SharedPreferenceKeys.AppCallOfflinePreChatFormSyncTime
    }
}
