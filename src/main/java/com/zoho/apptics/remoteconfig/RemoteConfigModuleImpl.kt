/*
 * Registers remote config as an Apptics module with no activity, app or fragment lifecycle
 * callbacks, and exposes its preferences, an in-memory session cache and fetch entry points. Cold
 * and hot fetches each run their block on the IO dispatcher, while only the LiveData await hops to
 * the main dispatcher.
 */
package com.zoho.apptics.remoteconfig

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.zoho.apptics.core.AppticsModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object RemoteConfigModuleImpl: AppticsModule(), RemoteConfigModule {

    /**
     * Pairs the parameter map with the condition map, is null until setSessionCache is called, and
     * is handed out by reference.
     */
    private var sessionCache : Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? = null

    override fun getRCPref(): SharedPreferences? {
        return preference
    }

    override val moduleName: Modules
        get() = Modules.REMOTE_CONFIG

    override val moduleActivityLifeCycle: Nothing?
        get() = null
    override val moduleAppLifeCycle: Nothing?
        get() = null
    override val moduleFragmentLifeCycle: Nothing?
        get() = null

    override fun onInit() {

    }

    override fun getSessionCache(): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? {
        return sessionCache
    }

    override fun setSessionCache(sessionCache: Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>?) {
        this.sessionCache = sessionCache
    }

    /**
     * Runs coldFetchConfigsBlock off the caller's thread on the IO dispatcher.
     */
    override suspend fun coldFetchConfigs() = withContext(Dispatchers.IO) { coldFetchConfigsBlock() }

    /**
     * Switches to the main dispatcher before passing the receiver LiveData, via this@await, to
     * awaitBlock.
     */
    suspend fun LiveData<JSONObject>.await() : JSONObject {
        return withContext(Dispatchers.Main){ awaitBlock(this@await) }
    }

    /**
     * Runs hotFetchConfigsBlock on the IO dispatcher, like the cold fetch.
     */
    override suspend fun hotFetchConfigs() = withContext(Dispatchers.IO) { hotFetchConfigsBlock() }
}
