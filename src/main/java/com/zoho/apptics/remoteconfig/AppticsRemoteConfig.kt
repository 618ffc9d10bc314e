/*
 * Gives the app server-set values chosen by conditions on the device. fetchValue uses the parsed
 * configs cached for the process; the first time, it fetches them, parses them into parameters by
 * name and conditions by id, and caches the result. resolve checks the device's app version, OS
 * version, country and language against each condition the parameter names. It returns the value
 * of the first condition met, or the parameter's default. The work runs on the IO dispatcher and
 * the callback runs on the main thread.
 */
package com.zoho.apptics.remoteconfig

import android.os.Build
import com.zoho.apptics.core.di.AppticsCoreGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale

/**
 * Values the server sets for the app: a parameter has a default value and values for conditions
 * (app version, OS version, country, language); the first condition this device meets decides.
 */
object AppticsRemoteConfig {

    /**
     * Hands the value of [key] to [onValue] on the main thread (null when the parameter is
     * unknown). The server is asked once per process; later calls use what it answered.
     */
    fun fetchValue(key: String, onValue: (String?) -> Unit) {
        // The scope is created per call and nothing cancels it; onValue always runs on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            val value = withContext(Dispatchers.IO) {
                // Before the core is initialized there is no context or device to resolve with, so
                // the answer is null.
                if (!AppticsCoreGraph.isInitialized()) return@withContext null
                // The cache is set only after a fetch parses; if the fetch gives nothing, null is
                // returned, and later calls try the fetch again.
                val cache = RemoteConfigModuleImpl.getSessionCache()
                    ?: parse(RemoteConfigModuleImpl.hotFetchConfigs())?.also { RemoteConfigModuleImpl.setSessionCache(it) }
                    ?: return@withContext null
                resolve(key, cache)
            }
            onValue(value)
        }
    }

    private fun parse(configs: JSONObject?): Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? {
        configs ?: return null
        val params = HashMap<String, RemoteConfigParam>()
        val conditions = HashMap<String, RemoteConfigCondition>()
        configs.optJSONArray("conditions")?.let { array ->
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val condition = RemoteConfigCondition(json.optString("id"), json.optString("name"))
                json.optJSONObject("criteria")?.let { criteria ->
                    criteria.keys().forEach { criterion ->
                        val values = criteria.optJSONArray(criterion)
                        // A criterion whose value is not an array gets an empty list, which no
                        // device value matches, so that condition is never met.
                        condition.criterion[criterion] = (0 until (values?.length() ?: 0)).map { values!!.getString(it) }
                    }
                }
                conditions[condition.conditionID] = condition
            }
        }
        configs.optJSONArray("params")?.let { array ->
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val param = RemoteConfigParam(json.optString("id"), json.optString("name"), json.optString("default"))
                json.optJSONObject("conditions")?.let { values ->
                    values.keys().forEach { conditionId -> param.conditionsAndValues[conditionId] = values.getString(conditionId) }
                }
                // Parameters are keyed by name, since fetchValue looks them up by that; conditions
                // are keyed by id, since parameters refer to them by id.
                params[param.paramName] = param
            }
        }
        return params to conditions
    }

    private fun resolve(key: String, cache: Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>): String? {
        val param = cache.first[key] ?: return null
        val context = AppticsCoreGraph.appContext
        val device = mapOf(
            "appversion" to (runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""),
            "osversion" to (Build.VERSION.RELEASE ?: ""),
            "country" to Locale.getDefault().country,
            "language" to Locale.getDefault().language
        )
        // Conditions are tried in the map's iteration order, and the first one met wins.
        for ((conditionId, value) in param.conditionsAndValues) {
            val condition = cache.second[conditionId] ?: continue
            // Every criterion must hold; one the device has no value for fails the condition,
            // while a condition with no criteria is always met.
            val met = condition.criterion.all { (criterion, allowed) -> device[criterion]?.let { it in allowed } ?: false }
            if (met) {
                // The condition records which parameter last used it.
                condition.paramUsed = param.paramName
                return value
            }
        }
        return param.defaultValue
    }
}
