/*
 * Defines where the remote config keeps its parameters: preferences holding the server's last
 * answer, and a cache for the process.
 */
package com.zoho.apptics.remoteconfig

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Where the remote config keeps its parameters: the preferences (last answer of the server) and
 * a cache for the process.
 */
interface RemoteConfigModule {
    /**
     * The preferences may be null, in which case nothing is read or stored. The session cache
     * pairs parameters keyed by name with conditions keyed by id.
     */
    fun getRCPref(): SharedPreferences?
    fun getSessionCache(): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>?
    fun setSessionCache(sessionCache: Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>?)

    /**
     * The configs stored from the last fetch.
     */
    suspend fun coldFetchConfigs(): JSONObject?

    /**
     * The configs fetched from the server now (the stored ones when that fails).
     */
    suspend fun hotFetchConfigs(): JSONObject?
}
