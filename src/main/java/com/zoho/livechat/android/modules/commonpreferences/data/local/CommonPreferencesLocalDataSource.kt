/*
 * Reads and writes the SDK's stored preferences through one process-wide instance. Each key goes
 * either to the encrypted SharedPreferences or to the plain one from DataModule, depending on
 * whether it is in a fixed list of encrypted keys. The typed get and put methods wrap each access
 * in runCatching, log any failure and return a SalesIQResult. Channel settings and several feature
 * flags are parsed from the channel JSON stored under android_channel. The channel object and some
 * flags are cached in the in-memory data source, and later calls return the cached value without
 * reading the stored JSON again. The SDK language is resolved in order: the explicit chat
 * language, then the channel or stored locale, then the device default.
 */
package com.zoho.livechat.android.modules.commonpreferences.data.local

import android.app.Application
import android.content.SharedPreferences
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.asBooleanSafe
import com.zoho.salesiqembed.ktx.asJsonArraySafe
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.toJsonObject
import java.util.Locale

/**
 * The constructor is private, so instances come only from getInstance. The application is taken
 * only on the first call; every later call returns that first instance and ignores its argument.
 */
class CommonPreferencesLocalDataSource private constructor(private val application: Application) {

    companion object {

        private var instance: CommonPreferencesLocalDataSource? = null
        private val lock = Any()

        /**
         * Synchronizing on lock makes concurrent first calls create just one instance.
         */
        internal fun getInstance(application: Application): CommonPreferencesLocalDataSource {
            synchronized(lock) {
                if (instance == null) {
                    instance = CommonPreferencesLocalDataSource(application)
                }
                // The non-null assertion holds because the branch above assigns instance under the
                // same lock.
                return instance!!
            }
        }

        /**
         * This holds the parsed channel and the cached flags read by getChannel and the
         * is...Enabled methods.
         */
        internal fun getInMemoryDataSource() = CommonPreferencesInMemoryDataSource.getInstance()
    }

    /**
     * Callers treat the plain store as possibly null and fall back to defaults through ?. and ?:.
     */
    internal fun getSharedPreferences() = DataModule.getSharedPreferences()

    internal fun getGson() = DataModule.getGson()

    internal fun getEncryptedSharedPreferences() = DataModule.getEncryptedSharedPreferences()

    /**
     * Chooses the store per key. For example, "visitor_email" is in the encrypted list and goes to
     * the encrypted store, while "sid" is not and goes to the plain store.
     */
    private fun getSharedPreferences(key: String): SharedPreferences? {
        return if (with(SharedPreferenceKeys) { key.isAnEncryptedKey() }) {
            getEncryptedSharedPreferences()
        } else {
            getSharedPreferences()
        }
    }

    // The same values as properties, the form in which the repositories read them.
    internal val screenName: String? @JvmName("screenNameProperty") get() = getScreenName()
    internal val visitorWmsId: String? @JvmName("visitorWmsIdProperty") get() = getVisitorWmsId()
    internal val appId: String? @JvmName("appIdProperty") get() = getAppId()
    internal val visitorName: String? @JvmName("visitorNameProperty") get() = getVisitorName()
    internal val visitorEmail: String? @JvmName("visitorEmailProperty") get() = getVisitorEmail()
    internal val visitorPhone: String? @JvmName("visitorPhoneProperty") get() = getVisitorPhone()
    internal val sessionId: String? @JvmName("sessionIdProperty") get() = getSessionId()
    internal val zldp: String? @JvmName("zldpProperty") get() = getZldp()
    internal val zldt: String? @JvmName("zldtProperty") get() = getZldt()
    internal val waitingMessage: String? @JvmName("waitingMessageProperty") get() = getWaitingMessage()

    /**
     * Reads the plain store directly without key routing. It returns null when the store is
     * missing or the key is unset.
     */
    fun getScreenName() = getSharedPreferences()?.getString(SharedPreferenceKeys.ScreenName, null)

    /**
     * The key string "annonid" is the same one ANNON_ID names, so both refer to one stored value.
     */
    fun getVisitorWmsId() = getSharedPreferences()?.getString(SharedPreferenceKeys.AnonymousVisitorId, null)

    fun getAVUID() = getSharedPreferences()?.getString(SharedPreferenceKeys.Avuid, null)

    /**
     * Reads the encrypted store directly. CVUID is also in encryptedDataKeys, so the routed
     * getString(key) reads the same place.
     */
    fun getCVUID() = getEncryptedSharedPreferences().getString(SharedPreferenceKeys.CVUID, null)

    fun getVisitorName() = getEncryptedSharedPreferences().getString(SharedPreferenceKeys.VisitorName, null)

    fun getVisitorPhone() = getEncryptedSharedPreferences().getString(SharedPreferenceKeys.VisitorPhone, null)

    fun getVisitorEmail() = getEncryptedSharedPreferences().getString(SharedPreferenceKeys.VisitorEmail, null)

    fun getAppId() = getSharedPreferences()?.getString(SharedPreferenceKeys.AppId, null)

    fun getLsid() = getSharedPreferences()?.getString(SharedPreferenceKeys.Lsid, null)

    /**
     * Defaults to true both when the store is missing and when the key was never written.
     */
    private fun getArticlesCategoryVisibility() = getSharedPreferences()?.getBoolean(SharedPreferenceKeys.KnowledgeBase.ArticlesCategoryVisibility, true) ?: true

    /**
     * The stored flag is inverted. A stored true gives false, while a stored false, an unset key
     * or a missing store all give true.
     */
    private fun getArticlesDepartmentVisibility() = getSharedPreferences()?.getBoolean(SharedPreferenceKeys.KnowledgeBase.ArticlesDepartmentVisibility, false)?.not() ?: true

    /**
     * Parses the stored JSON string again on every call. It returns null when nothing is stored
     * under android_channel.
     */
    private fun getChannelsResponse() = getSharedPreferences()?.getString(SharedPreferenceKeys.AndroidChannel, null)?.toJsonObject()

    /**
     * On a cache miss, the stored JSON is deserialized and the result is cached even when it is
     * null. A null cache counts as a miss, so the next call tries parsing again.
     */
    fun getChannel(): Channel? {
        var channel = getInMemoryDataSource().channel
        if (channel == null) {
            channel = getGson().fromJsonSafe(getSharedPreferences()?.getString(SharedPreferenceKeys.AndroidChannel, null), Channel::class.java)
            getInMemoryDataSource().channel = channel
        }
        return channel
    }

    /**
     * This path is resources.article. It differs from getResource, which reads the singular
     * "resource".
     */
    private fun getArticlesConfigurations() = getChannelsResponse()?.get("resources")?.asJsonObjectSafe()?.getAsJsonObject("article")

    private fun getMessageActions() = getChannelsResponse()?.get("message_actions")?.asJsonObjectSafe()

    private fun isMessageActionsEnabled() = getMessageActions()?.get("enabled")?.asBooleanSafe().orFalse()

    private fun getVisitorMessageActions() = getMessageActions()?.get("visitor")?.asJsonObjectSafe()

    /**
     * A null cached value means the flag has not been computed yet. A missing or non-boolean
     * read_receipt gives false, and that false is cached too.
     */
    fun isReadReceiptsEnabled(): Boolean {
        var enabled = getInMemoryDataSource().isReadReceiptsEnabled
        return if (enabled == null) {
            enabled = getChannelsResponse()?.get("read_receipt")?.asBooleanSafe().orFalse()
            getInMemoryDataSource().isReadReceiptsEnabled = enabled
            enabled
        } else {
            enabled
        }
    }

    /**
     * Both the master switch message_actions.enabled and message_actions.visitor.edit must be
     * true. For example, enabled true with edit false gives false. The && skips reading the
     * visitor object when the master switch is off.
     */
    fun isMessageActionEditEnabled(): Boolean {
        var enabled = getInMemoryDataSource().isMessageActionEditEnabled
        return if (enabled == null) {
            enabled = isMessageActionsEnabled() && getVisitorMessageActions()?.get("edit")?.asBooleanSafe().orFalse()
            getInMemoryDataSource().isMessageActionEditEnabled = enabled
            enabled
        } else {
            enabled
        }
    }

    /**
     * Same rule as edit, using message_actions.visitor.delete, and cached separately.
     */
    fun isMessageActionDeleteEnabled(): Boolean {
        var enabled = getInMemoryDataSource().isMessageActionDeleteEnabled
        return if (enabled == null) {
            enabled = isMessageActionsEnabled() && getVisitorMessageActions()?.get("delete")?.asBooleanSafe().orFalse()
            getInMemoryDataSource().isMessageActionDeleteEnabled = enabled
            enabled
        } else {
            enabled
        }
    }

    fun getResource() = getChannelsResponse()?.get("resource")?.asJsonObjectSafe()
    /**
     * Only an explicit boolean false disables this. A missing key, or a value asBooleanSafe cannot
     * read, makes the let yield null, and the elvis turns that into true.
     */
    private fun getCanUseChatDepartments() = getResource()?.get("use_chat_departments")?.let {
        return@let it.asBooleanSafe()
    } ?: true

    /**
     * When chat departments are usable, entries come from the top-level departments array as
     * objects with id and name fields. A missing field becomes "". Either branch sorts by name, so
     * entries with an empty name come first, and a missing array gives an empty list.
     */
    fun getResourceDepartments() = if (getCanUseChatDepartments()) {
        getChannelsResponse()?.get("departments")?.asJsonArraySafe()?.map {
            val departmentJsonObject = it.asJsonObjectSafe()
            return@map SalesIQResource.Department(departmentJsonObject?.get("id")?.asStringSafe() ?: "", departmentJsonObject?.get("name")?.asStringSafe() ?: "")
        }
    } else {
        // Each department is a single-entry object mapping its id to its name
        getResource()?.get("departments")?.asJsonArraySafe()?.map {
            // An element that is not an object, or an empty object, has no entry and becomes
            // Department("", ""). For example, {"12":"Sales"} becomes Department("12", "Sales").
            val departmentJsonObject = it.asJsonObjectSafe()
            val entry = departmentJsonObject?.entrySet()?.firstOrNull()
            val id = entry?.run {
                return@run this.key
            } ?: ""
            val name = entry?.run {
                return@run this.value?.asStringSafe()
            } ?: ""
            return@map SalesIQResource.Department(id, name)
        }
    }?.sortedBy { it.name } ?: emptyList()

    /**
     * A missing merge_department gives false. When it is present, the result is true only if it is
     * not boolean true and department visibility is on. For example, merge_department false with
     * the visibility key unset gives true.
     */
    fun isArticleDepartmentClassifierEnabled() = getArticlesConfigurations()?.get("merge_department")?.let {
        it.asBooleanSafe() != true && getArticlesDepartmentVisibility()
    } ?: false

    /**
     * categorial_view must be exactly boolean true, and the category visibility key must not be
     * stored as false.
     */
    fun isArticleCategoryClassifierEnabled() = getArticlesConfigurations()?.get("categorial_view")?.asBooleanSafe() == true && getArticlesCategoryVisibility()

    /**
     * Gives false when the key is absent or is not a boolean.
     */
    fun getCanShowAuthorProfileInArticle() = getArticlesConfigurations()?.get("show_creator_image")?.let {
        it.asBooleanSafe() ?: false
    } ?: false

    fun getAllowLikeOrDisLikeArticle() = getArticlesConfigurations()?.get("allow_likes")?.let {
        it.asBooleanSafe() ?: false
    } ?: false

    private fun getDefaultLanguage() = getArticlesConfigurations()?.get("default_language")?.asJsonObjectSafe()

    /**
     * Reads resources.article.default_language.enabled, giving false when it is absent or not a
     * boolean.
     */
    fun getCanUseDefaultLanguageForArticles() = getDefaultLanguage()?.get("enabled")?.let { it.asBooleanSafe() ?: false } ?: false

    /**
     * Gives an empty string when the code is missing, rather than null.
     */
    fun getDefaultLanguageForArticles() = getDefaultLanguage()?.get("code")?.asStringSafe() ?: ""

    private fun getChat() = getChannelsResponse()?.get("chat")?.asJsonObjectSafe()

    /**
     * Gives null when the chat object or its waiting_message is absent.
     */
    fun getWaitingMessage() = getChat()?.get("waiting_message")?.asStringSafe()

    fun getUserAgentDetails() = DeviceConfig.getUserAgentDetails()

    fun getSessionId() = getSharedPreferences()?.getString(SharedPreferenceKeys.SESSION_ID, null)

    fun getZldp() = getSharedPreferences()?.getString(SharedPreferenceKeys.Zldp, null)

    fun getZldt() = getSharedPreferences()?.getString(SharedPreferenceKeys.Zldt, null)

    fun getUtsSessionId() = getSharedPreferences()?.getString(SharedPreferenceKeys.UtsSessionId, null)

    /**
     * Read from the encrypted store, matching JwtAccessToken's place in encryptedDataKeys.
     */
    fun getJwtAccessToken() = getEncryptedSharedPreferences().getString(SharedPreferenceKeys.JwtAccessToken, null)

    /**
     * Routes the key to its store and returns the default when the store is missing. If the stored
     * value under the key has another type, SharedPreferences throws ClassCastException. That
     * exception is logged here and returned as a failed result instead of propagating.
     */
    fun getBoolean(key: String, defaultValue: Boolean = true): SalesIQResult<Boolean> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.getBoolean(key, defaultValue) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Same routing and error handling as getBoolean, with 0 as the default.
     */
    fun getInt(key: String, defaultValue: Int = 0): SalesIQResult<Int> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.getInt(key, defaultValue) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getLong(key: String, defaultValue: Long = 0L): SalesIQResult<Long> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.getLong(key, defaultValue) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Overload taking PreferenceKey. The key is mapped to its string with getValue and then routed
     * exactly like a plain string key.
     */
    fun getLong(key: PreferenceKey, defaultValue: Long = 0L): SalesIQResult<Long> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key.getValue())
            sharedPreferences?.getLong(key.getValue(), defaultValue) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getString(key: String, defaultValue: String? = null): SalesIQResult<String?> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.getString(key, defaultValue) ?: defaultValue
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Returns false when the routed store is missing.
     */
    fun contains(key: String): SalesIQResult<Boolean> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.contains(key) == true
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * apply only queues the disk write, so the success result means the edit was accepted, not
     * that it reached disk. A missing store makes this a no-op that still succeeds.
     */
    fun putBoolean(key: String, value: Boolean): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.edit()?.putBoolean(key, value)?.apply()
            Unit
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Public wrapper, so callers outside the object's extension scope can test a key.
     */
    fun isAnEncryptedKey(key: String) = with(SharedPreferenceKeys) { key.isAnEncryptedKey() }

    fun putInt(key: String, value: Int): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.edit()?.putInt(key, value)?.apply()
            Unit
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * A null value is equivalent to removing the key in SharedPreferences. shouldCommit picks a
     * blocking commit over an asynchronous apply; see handleCommit.
     */
    fun putString(key: PreferenceKey, value: String?, shouldCommit: Boolean): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key.getValue())
            val editor = sharedPreferences?.edit()?.putString(key.getValue(), value)
            handleCommit(editor, shouldCommit)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * As with putString, passing a null set removes the key.
     */
    fun putStringSet(key: PreferenceKey, value: Set<String>?, shouldCommit: Boolean): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key.getValue())
            val editor = sharedPreferences?.edit()?.putStringSet(key.getValue(), value)
            handleCommit(editor, shouldCommit)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * commit writes synchronously on the calling thread, while apply returns at once. A null
     * editor, from a missing store, does nothing.
     */
    private fun handleCommit(editor: SharedPreferences.Editor?, shouldCommit: Boolean) {
        if (shouldCommit) {
            editor?.commit()
        } else {
            editor?.apply()
        }
    }

    /**
     * Here value acts as the default returned when the key is unset or the store is missing.
     */
    fun getString(key: PreferenceKey, value: String?): SalesIQResult<String?> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key.getValue())
            sharedPreferences?.getString(key.getValue(), value) ?: value
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * value is the default set returned when the key is unset or the store is missing.
     */
    fun getStringSet(key: PreferenceKey, value: Set<String>?): SalesIQResult<Set<String>?> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key.getValue())
            sharedPreferences?.getStringSet(key.getValue(), value) ?: value
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun putLong(key: String, value: Long): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.edit()?.putLong(key, value)?.apply()
            Unit
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun putLong(key: PreferenceKey, value: Long, shouldCommit: Boolean): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key.getValue())
            val editor = sharedPreferences?.edit()?.putLong(key.getValue(), value)
            handleCommit(editor, shouldCommit)
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Removal is applied asynchronously on whichever store the key routes to.
     */
    fun remove(key: String): SalesIQResult<Unit> {
        return runCatching {
            val sharedPreferences = getSharedPreferences(key)
            sharedPreferences?.edit()?.remove(key)?.apply()
            Unit
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    /**
     * Only the encrypted store is cleared. Plain-store keys and the in-memory cached channel and
     * flags are left as they are.
     */
    fun clearEncryptedData(): SalesIQResult<Unit> {
        return runCatching {
            getEncryptedSharedPreferences().edit().clear().apply()
        }.onFailure {
            LiveChatUtil.log(it)
        }.toSalesIQResult()
    }

    fun getSDKLanguage(): String {
        var language: String? = null
        var appLoc: String? = null
        val jsonObj = getChannelsResponse()
        // This block runs when channel JSON exists or the channels API has not been triggered.
        // When the API was triggered but no JSON is stored, appLoc stays null.
        if (jsonObj != null || !SalesIQApplicationManager.channels_api_triggered
        ) {
            // Once the API has been triggered, the language comes from the channel JSON. Otherwise
            // the stored mobilisten_locale is read, defaulting to the device language, and any
            // channel JSON is ignored.
            if (SalesIQApplicationManager.channels_api_triggered) {
                appLoc = jsonObj?.get("language")?.asStringSafe()
            } else {
                appLoc = getSharedPreferences()?.getString("mobilisten_locale", Locale.getDefault().language)
            }
            // A blank value or "default" in any case counts as no preference. For example,
            // "DEFAULT" falls through to the later choices.
            if (appLoc.isNullOrBlank() || "default".equals(appLoc, true)) {
                appLoc = null
            }
        }
        // An explicitly set, non-blank chat language wins over everything else. For example, chat
        // language "fr" with channel language "de" gives "fr".
        if (!ZohoSalesIQ.Chat.getLanguage().isNullOrBlank()) {
            language = ZohoSalesIQ.Chat.getLanguage()
        } else if (appLoc != null) {
            language = appLoc
        }
        // The device locale's language is the final fallback whenever neither source gave a value.
        return language ?: Locale.getDefault().language
    }

    /**
     * Holds the string keys stored in either preference store. Only keys listed in
     * encryptedDataKeys are routed to the encrypted store; all others go to the plain one.
     */
    object SharedPreferenceKeys {

        const val ANNON_ID = "annonid"
        const val AccessKey = "salesiq_access_key"
        const val AndroidChannel = "android_channel"
        const val AppCallOfflinePreChatFormSyncTime = "app_call_offline_pre_chat_form_sync_time"
        const val AppCallOnlinePreChatFormSyncTime = "app_call_online_pre_chat_form_sync_time"
        const val AppCallStatus = "app_call_status"
        const val AppCallStatusSyncTime = "app_call_status_sync_time"
        const val AppChatStatus = "app_chat_status"
        const val AppChatStatusSyncTime = "app_chat_status_sync_time"
        const val AppKey = "salesiq_app_key"
        const val AppOfflinePreChatFormSyncTime = "app_offline_pre_chat_form_sync_time"
        const val AppOnlinePreChatFormSyncTime = "app_online_pre_chat_form_sync_time"
        const val CHAT_COMPONENT_CALL = "chat_component_call"
        const val CHAT_COMPONENT_END_CHAT = "chat_component_end_chat"
        const val CHAT_COMPONENT_END_CHAT_WHEN_IN_QUEUE = "chat_component_end_chat_when_in_queue"
        const val CHAT_COMPONENT_END_CHAT_WITH_AGENT = "chat_component_end_chat_with_agent"
        const val CHAT_COMPONENT_END_CHAT_WITH_BOT = "chat_component_end_chat_with_bot"
        const val CHAT_COMPONENT_FILE_SHARING = "chat_component_file_sharing"
        const val CHAT_COMPONENT_QUEUE_POSITION = "chat_component_queue_position"
        const val CHAT_COMPONENT_REOPEN_CHAT = "chat_component_reopen_chat"
        const val CHAT_COMPONENT_VOICE_NOTE = "chat_component_voice_note"
        const val CallRecordingConsentAccepted = "call_recording_consent_accepted"
        const val CallsOperatorImageVisibility = "calls_operator_image_visibility"
        const val CallsOperatorNameVisibility = "calls_operator_name_visibility"
        const val CallsPreChatForm = "calls_pre_chat_form"
        const val CallsQueuePosition = "calls_queue_position"
        const val ChatsPreChatForm = "prechat_form"
        const val ConversationConsentAccepted = "chat_gdpr_consent"
        const val DatabaseEncryptionPassphrase = "database_passphrase"
        const val FcmToken = "fcm_token"
        const val INSTALLATION_ID = "insid"
        const val IsCampaignSuggestionsSubscribed = "is_campaign_suggestions_subscribed"
        const val IsEncryptedSharedPreferenceFailureAcknowledged = "is_encrypted_shared_preference_failure_acknowledged"
        const val IsOngoingConversationContextAutoReplyOn = "is_ongoing_conversation_context_auto_reply_on"
        const val JwtAccessTokenExpiryTime = "jwt_access_token_expiry_time"
        const val JwtRefreshToken = "jwt_refresh_token"
        const val JwtRefreshTokenExpiry = "jwt_refresh_token_expiry"
        const val JwtVisitorUniqueId = "jwt_visitor_unique_id"
        const val OngoingConversationContextAcknowledgementKey = "ongoing_conversation_context_acknowledgement_key"
        const val OngoingConversationContextAppStatus = "ongoing_conversation_context_app_status"
        const val OngoingConversationContextRequestedMessages = "ongoing_conversation_context_requested_messages"
        const val PNS_KEY = "pnskey"
        const val SERVER_TIME = "stime"
        const val SESSION_ID = "sid"
        const val TriggerAlarmsData = "trigger_alarms_data"
        const val TriggerEncryptedVisitorInfo = "trigger_encrypted_visitor_info"
        const val UtsSessionId = "utssid"
        const val WidgetInteractionTriggerData = "widget_interaction_trigger_data"
        const val Zldp = "zldp"
        const val Zldt = "zldt"
        const val ScreenName = "screenname"
        /**
         * Same string as ANNON_ID, so both constants address one stored entry.
         */
        const val AnonymousVisitorId = "annonid"
        const val Avuid = "avuid"
        const val CVUID = "cvuid"
        const val VisitorEmail = "visitor_email"
        const val VisitorPhone = "visitor_phone"
        const val VisitorName = "unique_visitor_name"
        const val AppId = "app_id"
        const val Lsid = "lsid"
        const val JwtAccessToken = "jwt_access_token"

        // Keys whose values are kept in the encrypted shared preferences
        private val encryptedDataKeys = listOf(
            VisitorEmail,
            VisitorPhone,
            VisitorName,
            AppKey,
            AccessKey,
            CVUID,
            FcmToken,
            JwtRefreshToken,
            JwtAccessToken,
            JwtRefreshTokenExpiry,
            JwtAccessTokenExpiryTime,
            JwtVisitorUniqueId,
            DatabaseEncryptionPassphrase
        )

        /**
         * These keys are not in encryptedDataKeys, so they are always stored in the plain store.
         */
        object KnowledgeBase {
            const val ArticlesCategoryVisibility = "articles_category_visibility"
            const val ArticlesDepartmentVisibility = "articles_departments_visibility"
        }

        /**
         * Match is exact and case-sensitive against the list. As a member extension, it is
         * callable only inside a with(SharedPreferenceKeys) scope, as getSharedPreferences(key)
         * and isAnEncryptedKey(key) do. Any string not listed, including an unlisted PreferenceKey
         * value, is treated as plain.
         */
        fun String.isAnEncryptedKey(): Boolean {
            return encryptedDataKeys.contains(this)
        }
    }
}
