/*
 * Declares the storage contract that every use case in this package calls. It offers typed reads
 * and writes keyed by PreferenceKey, plus dedicated accessors for channel, visitor info, location,
 * waiting time, conversation attributes and the custom URI scheme. Every method wraps its outcome
 * in SalesIQResult.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.repositories

import com.zoho.livechat.android.SIQVisitorLocation
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel

internal interface BaseCommonPreferencesRepository {
    fun setOperatorEmail(email: String?): SalesIQResult<Unit>
    /**
     * getString and getStringSet default to null when no default is passed. getInt returns a
     * non-null Int, while the getBoolean and getLong results are typed nullable even though they
     * require a non-null default.
     */
    fun getString(preferenceKey: PreferenceKey, defaultValue: String? = null): SalesIQResult<String?>
    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int): SalesIQResult<Int>
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean?>
    fun getLong(preferenceKey: PreferenceKey, defaultValue: Long): SalesIQResult<Long?>
    fun getChannel(): SalesIQResult<Channel?>
    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit>
    fun putInt(preferenceKey: PreferenceKey, value: Int): SalesIQResult<Unit>
    /**
     * shouldCommit defaults to false here, while applyPreferences takes the same flag for a whole
     * batch with no default.
     */
    fun putString(preferenceKey: PreferenceKey, value: String?, shouldCommit: Boolean = false): SalesIQResult<Unit>
    fun putLong(preferenceKey: PreferenceKey, value: Long): SalesIQResult<Unit>

    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>? = null): SalesIQResult<Set<String>?>
    fun addVisitorInfo(key: String, value: String): SalesIQResult<Unit>
    fun removeVisitorInfo(key: String): SalesIQResult<Unit>
    fun getVisitorInfo(): SalesIQResult<HashMap<String, String>?>
    fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean>
    /**
     * Receives the batch built by SaveDataToSharedPreferencesUseCases, whose map holds strings,
     * longs, ints, booleans, floats and string sets as Any?.
     */
    fun applyPreferences(preferencesMap: Map<PreferenceKey, Any?>, shouldCommit: Boolean): SalesIQResult<Unit>
    fun getDataIntentFilter(): SalesIQResult<SalesIQDomainCustomUriScheme>
    fun getWaitingTime(): SalesIQResult<Long?>
    fun getLocation(): SalesIQResult<SIQVisitorLocation>
    fun setLocation(siqVisitorLocation: SIQVisitorLocation?): SalesIQResult<Unit>
    fun getConversationAttributes(): SalesIQResult<SalesIQConversationAttributes?>
    /**
     * Id-scoped overload of the unscoped read above; the setters mirror this pair, and removal
     * exists only in the id form.
     */
    fun getConversationAttributes(id: String): SalesIQResult<SalesIQConversationAttributes?>
    fun setWaitingTime(time: Long?): SalesIQResult<Unit>
    fun setConversationAttributes(conversationAttributes: SalesIQConversationAttributes?): SalesIQResult<Unit>
    fun setConversationAttributes(id: String, conversationAttributes: SalesIQConversationAttributes?): SalesIQResult<Unit>
    fun removeConversationAttributes(id: String): SalesIQResult<Unit>
    fun updateCustomUriScheme(salesIQDomainCustomUriScheme: SalesIQDomainCustomUriScheme?): SalesIQResult<Unit>
    fun clearEncryptedData(): SalesIQResult<Unit>
}
