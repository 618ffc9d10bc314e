/*
 * Implements BaseCommonPreferencesRepository over two stores. Stored preferences go straight to
 * CommonPreferencesLocalDataSource, which already answers with SalesIQResult. Session values such
 * as visitor info, waiting time, location and conversation attributes go to the in-memory source
 * it hands out. Every in-memory access runs inside result, so an exception comes back as a failure
 * with code -1 and does not escape. getInstance keeps one shared repository, created under a lock.
 */
package com.zoho.livechat.android.modules.commonpreferences.data.repositories

import android.app.Application
import com.zoho.livechat.android.SIQVisitorLocation
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel

/**
 * Preferences of the live-chat part: stored values through the local data source, values of the
 * current session in the in-memory data source.
 */
internal class CommonPreferencesRepository private constructor(application: Application) : BaseCommonPreferencesRepository {

    /**
     * Both sources are fetched once, when the repository is constructed.
     */
    private val localDataSource = CommonPreferencesLocalDataSource.getInstance(application)
    private val inMemoryDataSource = CommonPreferencesLocalDataSource.getInMemoryDataSource()

    /**
     * Example: a block that throws IllegalStateException("closed") gives a failure with message
     * closed and code -1; a normal return gives a success with the block's value.
     */
    private inline fun <T> result(block: () -> T): SalesIQResult<T> = runCatching(block).toSalesIQResult()

    /**
     * Only sets the in-memory value; nothing is written to stored preferences.
     */
    override fun setOperatorEmail(email: String?): SalesIQResult<Unit> = result { inMemoryDataSource.chatOperatorEmail = email }

    /**
     * Passes the PreferenceKey itself, as getLong, putString and getStringSet do; getInt,
     * getBoolean, contains, remove and the other puts pass the stored name from getValue.
     */
    override fun getString(preferenceKey: PreferenceKey, defaultValue: String?): SalesIQResult<String?> =
        localDataSource.getString(preferenceKey, defaultValue)

    override fun getInt(preferenceKey: PreferenceKey, defaultValue: Int): SalesIQResult<Int> =
        localDataSource.getInt(preferenceKey.getValue(), defaultValue)

    /**
     * Typed Boolean? even though a non-null default is given.
     */
    override fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean?> =
        localDataSource.getBoolean(preferenceKey.getValue(), defaultValue)

    override fun getLong(preferenceKey: PreferenceKey, defaultValue: Long): SalesIQResult<Long?> =
        localDataSource.getLong(preferenceKey, defaultValue)

    override fun getChannel(): SalesIQResult<Channel?> = result { localDataSource.getChannel() }

    override fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> =
        localDataSource.putBoolean(preferenceKey.getValue(), value)

    override fun putInt(preferenceKey: PreferenceKey, value: Int): SalesIQResult<Unit> =
        localDataSource.putInt(preferenceKey.getValue(), value)

    override fun putString(preferenceKey: PreferenceKey, value: String?, shouldCommit: Boolean): SalesIQResult<Unit> =
        localDataSource.putString(preferenceKey, value, shouldCommit)

    override fun putLong(preferenceKey: PreferenceKey, value: Long): SalesIQResult<Unit> =
        localDataSource.putLong(preferenceKey.getValue(), value)

    override fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>?): SalesIQResult<Set<String>?> =
        localDataSource.getStringSet(preferenceKey, defaultValue)

    /**
     * JsonObject.addProperty replaces any existing value under the same key.
     */
    override fun addVisitorInfo(key: String, value: String): SalesIQResult<Unit> = result { inMemoryDataSource.visitorInfo.addProperty(key, value) }

    /**
     * The trailing Unit gives the block the type Unit, since remove returns the removed element.
     */
    override fun removeVisitorInfo(key: String): SalesIQResult<Unit> = result { inMemoryDataSource.visitorInfo.remove(key); Unit }

    override fun getVisitorInfo(): SalesIQResult<HashMap<String, String>?> = result {
        // Builds a new map, so changing it never alters the stored visitor info; a value that
        // asString cannot read throws and becomes a failure.
        HashMap(inMemoryDataSource.visitorInfo.entrySet().associate { it.key to it.value.asString })
    }

    override fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean> = localDataSource.contains(preferenceKey.getValue())

    /**
     * A Float is stored as text (1.5f as "1.5"), so it reads back only through getString. Int and
     * Boolean writes do not take shouldCommit. A Set keeps only its String items, so setOf("a", 1)
     * stores {"a"}. Any other type is stored through toString.
     */
    override fun applyPreferences(preferencesMap: Map<PreferenceKey, Any?>, shouldCommit: Boolean): SalesIQResult<Unit> = result {
        // Entries are written in map order; if one throws, the loop stops, earlier entries stay
        // written and the whole call fails.
        preferencesMap.forEach { (key, value) ->
            when (value) {
                // A null value is written through putString as null.
                null -> localDataSource.putString(key, null, shouldCommit)
                is String -> localDataSource.putString(key, value, shouldCommit)
                is Long -> localDataSource.putLong(key, value, shouldCommit)
                is Int -> localDataSource.putInt(key.getValue(), value)
                is Boolean -> localDataSource.putBoolean(key.getValue(), value)
                is Float -> localDataSource.putString(key, value.toString(), shouldCommit)
                is Set<*> -> localDataSource.putStringSet(key, value.filterIsInstance<String>().toSet(), shouldCommit)
                else -> localDataSource.putString(key, value.toString(), shouldCommit)
            }
        }
    }

    override fun getDataIntentFilter(): SalesIQResult<SalesIQDomainCustomUriScheme> = result {
        // A missing scheme is a failure with code -1 and this message, not a success with null.
        CommonPreferencesInMemoryDataSource.salesIQDomainCustomUriScheme ?: throw Throwable("No custom URI scheme set")
    }

    /**
     * A null waiting time is a success with null data.
     */
    override fun getWaitingTime(): SalesIQResult<Long?> = result { inMemoryDataSource.chatWaitingTime }

    override fun setWaitingTime(time: Long?): SalesIQResult<Unit> = result { inMemoryDataSource.chatWaitingTime = time }

    override fun getLocation(): SalesIQResult<SIQVisitorLocation> = result {
        // As in getDataIntentFilter, a missing location is a failure rather than null.
        inMemoryDataSource.siqVisitorLocation ?: throw Throwable("No visitor location set")
    }

    override fun setLocation(siqVisitorLocation: SIQVisitorLocation?): SalesIQResult<Unit> = result { inMemoryDataSource.siqVisitorLocation = siqVisitorLocation }

    override fun getConversationAttributes(): SalesIQResult<SalesIQConversationAttributes?> = result { inMemoryDataSource.conversationAttributes }

    /**
     * An unknown id gives a success with null.
     */
    override fun getConversationAttributes(id: String): SalesIQResult<SalesIQConversationAttributes?> = result { inMemoryDataSource.conversationAttributesList[id] }

    override fun setConversationAttributes(conversationAttributes: SalesIQConversationAttributes?): SalesIQResult<Unit> =
        result { inMemoryDataSource.conversationAttributes = conversationAttributes }

    override fun setConversationAttributes(id: String, conversationAttributes: SalesIQConversationAttributes?): SalesIQResult<Unit> = result {
        // Passing null removes the entry, so getConversationAttributes(id) then gives a success
        // with null; the trailing Unit discards the map's return value.
        if (conversationAttributes == null) inMemoryDataSource.conversationAttributesList.remove(id)
        else inMemoryDataSource.conversationAttributesList[id] = conversationAttributes
        Unit
    }

    override fun removeConversationAttributes(id: String): SalesIQResult<Unit> = result { inMemoryDataSource.conversationAttributesList.remove(id); Unit }

    /**
     * Stored on the CommonPreferencesInMemoryDataSource type itself, not on inMemoryDataSource,
     * which is where getDataIntentFilter reads it.
     */
    override fun updateCustomUriScheme(salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme?): SalesIQResult<Unit> =
        result { CommonPreferencesInMemoryDataSource.salesIQDomainCustomUriScheme = salesIQDomainCustomUriScheme }

    override fun clearEncryptedData(): SalesIQResult<Unit> = localDataSource.clearEncryptedData()

    /**
     * Not an override, so only callers holding this class can use it.
     */
    fun remove(preferenceKey: PreferenceKey): SalesIQResult<Unit> = localDataSource.remove(preferenceKey.getValue())

    companion object {
        private var instance: CommonPreferencesRepository? = null

        @JvmStatic
        fun getInstance(application: Application): CommonPreferencesRepository = synchronized(this) {
            // Only the first call's application is used; later calls return that instance whatever
            // they pass.
            instance ?: CommonPreferencesRepository(application).also { instance = it }
        }
    }
}
