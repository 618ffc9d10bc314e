/*
 * Holds process-wide in-memory state: channel settings, visitor data, article sync progress,
 * forms, conversation attributes and trigger caches. Callers reach it through a lazily created
 * singleton. clearData drops that singleton, so the next getInstance call builds a new one with
 * every instance field back at its initial value. The companion-level chat component preferences
 * and custom URI scheme live outside the instance and are kept across clearData.
 */
package com.zoho.livechat.android.modules.commonpreferences.data.inmemory

import com.google.gson.JsonObject
import com.zoho.livechat.android.SIQVisitorLocation
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.triggers.data.local.TriggerActionType
import com.zoho.livechat.android.modules.triggers.data.local.TriggerCache

/**
 * A plain alias for String that marks which keys and set members hold conversation ids.
 */
private typealias ConversationId = String

class CommonPreferencesInMemoryDataSource private constructor() {
    companion object {
        /**
         * getInstance creates this under the lock on first call and returns the same object until
         * clearData nulls it.
         */
        private var instance: CommonPreferencesInMemoryDataSource? = null
        private val lock = Any()

        /**
         * Held in the companion, so entries outlive clearData and are shared by every instance.
         */
        private val chatComponentPreferences = HashMap<String, Boolean>()

        var salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme? = null

        @JvmStatic
        fun getInstance(): CommonPreferencesInMemoryDataSource =
            synchronized(lock) {
                (instance ?: CommonPreferencesInMemoryDataSource().also { instance = it })
            }

        @JvmStatic
        fun clearData() {
            // Only the reference is reset. Code still holding the old instance keeps working on
            // its own fields.
            instance = null
        }
    }

    var channel: Channel? = null
    var chatWaitingTime: Long? = null
    var callWaitingTime: Long? = null
    var isReadReceiptsEnabled: Boolean? = null
    var isMessageActionEditEnabled: Boolean? = null
    var isMessageActionDeleteEnabled: Boolean? = null
    var chatOperatorEmail: String? = null
    var siqVisitorLocation: SIQVisitorLocation? = null
    /**
     * These lazy collections are created empty on first access and are replaced only when a new
     * instance is built.
     */
    val visitorInfo: JsonObject by lazy { JsonObject() }
    val joinedConversationIds: MutableSet<ConversationId> by lazy { mutableSetOf() }
    var nextArticlesSyncPageNumbers: HashMap<String, Int> = hashMapOf()
    var articlesSyncCompletionList: LinkedHashMap<String, Boolean> = linkedMapOf()
    var articleIdsSyncCompletionList: LinkedHashMap<String, Boolean> = linkedMapOf()
    var articleCategoriesSyncCompletionList: LinkedHashMap<String, Boolean> = linkedMapOf()
    var currentForms: HashMap<ConversationId, Form>? = null
    var currentFormMessage: Form.Message? = null
    internal var conversationAttributes: SalesIQConversationAttributes? = null
    internal val conversationAttributesList: MutableMap<ConversationId, SalesIQConversationAttributes> by lazy { mutableMapOf() }
    internal val triggersCache: HashMap<TriggerActionType, TriggerCache> by lazy { hashMapOf() }
    var isWidgetInteractionTriggerDataSynced: Boolean = false

    /**
     * Resets article sync progress by emptying the page-number map and the three completion maps
     * in place. The map objects stay the same, so callers holding references see them empty.
     */
    fun clearArticleAndCategoriesData() {
        nextArticlesSyncPageNumbers.clear()
        articleCategoriesSyncCompletionList.clear()
        articlesSyncCompletionList.clear()
        articleIdsSyncCompletionList.clear()
    }

    /**
     * Returns null for a key that has never been set, which is distinct from an explicit false.
     */
    fun getChatComponentPreference(key: String): Boolean? =
        chatComponentPreferences[key]

    fun setChatComponentPreference(key: String, value: Boolean) {
        chatComponentPreferences[key] = value
    }
}
