/*
 * Holds the host application and activity references and runs the last step of initialisation: a
 * GET to the channels endpoint that stores the app's channel data, then reports success or failure
 * to the init listeners on the main thread. executeIfAppIsInForeground records the listeners and
 * either syncs at once or sets a pending flag that onAppForeground consumes. The companion keeps a
 * process-wide weak reference to the current activity, updated from the activity lifecycle
 * callbacks, plus the flags that gate and record the channel request.
 */
package com.zoho.livechat.android.operation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zoho.commons.OnInitCompleteListener
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * Holds the application and the activities of the host app, and finishes the initialisation: once
 * the app is in the foreground it syncs the app's channel settings from the chat server and then
 * reports to the init listeners.
 */
class SalesIQApplicationManager(val directApplication: Application?) {

    val application: Application?
        get() = directApplication

    /**
     * Held as a plain reference and changed only through setAppActivity, unlike the weak
     * currentActivity.
     */
    var appActivity: Activity? = null
        private set

    /**
     * Bound to the main looper when the manager is created, so work posted through getHandler runs
     * on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var initListener: InitListener? = null
    private var onInitCompleteListener: OnInitCompleteListener? = null
    /**
     * True when initialisation was asked for while the app was in the background; onAppForeground
     * runs the sync once and clears it.
     */
    private var isInitialisationPending = false

    fun getHandler(): Handler = handler

    fun getInitListener(): InitListener? = initListener

    fun setInitListener(initListener: InitListener?) {
        this.initListener = initListener
    }

    fun getOnInitCompleteListener(): OnInitCompleteListener? = onInitCompleteListener

    fun setOnInitCompleteListener(onInitCompleteListener: OnInitCompleteListener?) {
        this.onInitCompleteListener = onInitCompleteListener
    }

    /**
     * Writes the companion's shared reference, so every manager sees the same current activity;
     * null clears it.
     */
    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity?.let { WeakReference(it) }
    }

    fun setAppActivity(activity: Activity?) {
        appActivity = activity
    }

    /**
     * Finishes the initialisation now when the app is in the foreground, else on its next return to
     * the foreground.
     */
    fun executeIfAppIsInForeground(initListener: InitListener?, onInitCompleteListener: OnInitCompleteListener?) {
        // The listeners are stored before the foreground check, so a second call while in the
        // background replaces the pair that will later be reported.
        this.initListener = initListener
        this.onInitCompleteListener = onInitCompleteListener
        if (SalesIQActivitiesManager.isAppInForeground) {
            isInitialisationPending = false
            syncChannel()
        } else {
            isInitialisationPending = true
        }
    }

    fun onAppForeground() {
        if (isInitialisationPending) {
            isInitialisationPending = false
            syncChannel()
        }
    }

    fun onAppBackground() {
    }

    private fun syncChannel() {
        // With the channels request disabled the sync returns here, and neither listener is
        // called.
        if (!canInitiateChannelsApi) {
            return
        }
        // Set before the request starts, so it records that the request was made, not that it
        // succeeded.
        channels_api_triggered = true
        MobilistenCoroutine.applicationScope.launch {
            // The request runs in the application scope, and its result is handed to the main
            // thread before any listener is called.
            val (code, message) = fetchChannel()
            MobilistenCoroutine.dispatchInMain {
                if (code == HttpURLConnection.HTTP_OK) {
                    // the visitor's messaging connection, at the server the channel names
                    LDChatConfig.connectToWMS()
                    LiveChatUtil.triggerInitListener(true, 0, null, initListener)
                } else {
                    LiveChatUtil.triggerInitListener(false, code, message, initListener)
                }
                // The completion listener runs after the init listener whether the sync succeeded
                // or failed.
                onInitCompleteListener?.onInitComplete()
                // Cleared so the init listener is reported once; onInitCompleteListener is kept.
                initListener = null
            }
        }
    }

    /**
     * Reads the channel of this app key from the server and stores it with its screen name.
     * Returns the HTTP code (or -1) and the server's error message.
     */
    private fun fetchChannel(): Pair<Int, String?> = try {
        // Both keys are URL-encoded, and a missing key is sent as an empty value.
        val url = UrlUtil.getServiceUrl() + "/visitor/v2/channels/android?app_key=" +
            URLEncoder.encode(MobilistenUtil.getAppKey().orEmpty(), "UTF-8") + "&access_key=" +
            URLEncoder.encode(MobilistenUtil.getAccessKey().orEmpty(), "UTF-8")
        var connection = URL(url).openConnection() as HttpURLConnection
        connection = LiveChatUtil.getCommonHeaders(connection)
        connection.connectTimeout = 30 * 1000
        connection.readTimeout = 30 * 1000
        connection.requestMethod = "GET"
        val code = connection.responseCode
        // The error stream may be null, which leaves the body null.
        val stream = if (code == HttpURLConnection.HTTP_OK) connection.inputStream else connection.errorStream
        val body = stream?.bufferedReader()?.use { it.readText() }
        // A body that is not a JSON object gives null instead of an exception.
        val json = body?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        if (code == HttpURLConnection.HTTP_OK) {
            val data: JsonObject? = json?.getAsJsonObject("data")
            // commit writes synchronously; if reading a value throws, the catch returns -1 and
            // commit is never reached.
            DataModule.getSharedPreferences()?.edit()?.apply {
                // A missing data object is stored as null, which removes any stored channel.
                putString(SharedPreferenceKeys.AndroidChannel, data?.toString())
                if (data?.has("screen_name") == true) {
                    putString(SharedPreferenceKeys.ScreenName, data.get("screen_name").asString)
                }
                if (data?.has("app_id") == true) {
                    putString(SharedPreferenceKeys.AppId, data.get("app_id").asString)
                }
            }?.commit()
            code to null
        } else {
            // The server's error code wins over the HTTP code: a 400 response with no error object
            // gives (400, null).
            val error = json?.getAsJsonObject("error")
            (error?.get("code")?.asInt ?: code) to error?.get("message")?.asString
        }
    } catch (e: Exception) {
        // Any exception from the connection or the parsing is logged and returned as code -1,
        // which syncChannel reports as a failure.
        LiveChatUtil.log(e)
        -1 to e.message
    }

    companion object {

        /**
         * Weak, so this reference does not keep a finished activity alive; shared by all
         * instances.
         */
        private var currentActivity: WeakReference<Activity>? = null

        @JvmField
        var canInitiateChannelsApi = true

        @JvmField
        var channels_api_triggered = false

        @JvmStatic
        fun getCurrentActivity(): Activity? = currentActivity?.get()

        @JvmStatic
        fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        @JvmStatic
        fun onActivityStarted(activity: Activity) {
        }

        @JvmStatic
        fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        @JvmStatic
        fun onActivityPaused(activity: Activity) {
        }

        @JvmStatic
        fun onActivityStopped(activity: Activity) {
        }

        @JvmStatic
        fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        @JvmStatic
        fun onActivityDestroyed(activity: Activity) {
            // Cleared only when the destroyed activity is the current one, so destroying a
            // background activity keeps the resumed one.
            if (currentActivity?.get() == activity) {
                currentActivity = null
            }
        }

        @JvmStatic
        fun onAllActivitiesDestroyed() {
            currentActivity = null
        }
    }
}
