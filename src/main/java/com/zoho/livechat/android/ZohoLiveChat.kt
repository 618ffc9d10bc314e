/*
 * Public entry points grouped by topic. registerVisitor and clearDataForRegisterVisitor both run
 * clearVisitorData, which removes the stored ids, contact details and session keys, empties the
 * in-memory preferences and reconnects to WMS, and then re-run MobilistenInitProvider.init with
 * the stored app and access keys. Visitor keeps contact details in preferences, and Notification
 * stores the push token and shows chat pushes through NotificationService. ChatActions holds the
 * registered client action names and the one handler that runs them.
 */
package com.zoho.livechat.android

import android.content.Context
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.managers.AuthenticationManager
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.launch

/**
 * Visitor, push and session calls of the live-chat SDK.
 */
object ZohoLiveChat {

    /**
     * Null until MobilistenInitProvider holds a manager, so callers must handle null.
     */
    @JvmStatic
    fun getApplicationManager(): SalesIQApplicationManager? = MobilistenInitProvider.getApplicationManager()

    /**
     * Makes the chat visitor a registered user with this id: the SDK initialises again with the
     * stored keys and the user id, which clears the data of the previous visitor.
     */
    @JvmStatic
    fun registerVisitor(uniqueID: String) {
        val application = MobilistenInitProvider.application()
        val appKey = MobilistenUtil.getAppKey()
        val accessKey = MobilistenUtil.getAccessKey()
        // All three come from an earlier initialisation; without any of them the call only logs
        // and stops, storing nothing.
        if (application == null || appKey == null || accessKey == null) {
            LiveChatUtil.log("registerVisitor called before the SDK was initialised")
            return
        }
        // Registering the id already stored does nothing, so the visitor's data is kept and no new
        // initialisation runs.
        if (uniqueID == LiveChatUtil.getCVUID()) {
            return
        }
        // The previous visitor's data is cleared at once and the new id stored, so the details
        // that the app gives right after (name, email) are the new visitor's and stay.
        clearVisitorData()
        SalesIQPreferences.putString(PreferenceKey.CVUID, uniqueID).apply(true)
        MobilistenInitProvider.init(application, appKey, accessKey, null, null, null, null, null, uniqueID)
    }

    /**
     * Clears the data of the current visitor (ids, contact details, session data and the
     * authentication when asked), then initialises again with the stored keys when asked, and
     * finally calls onComplete on the main thread.
     */
    @JvmStatic
    fun clearDataForRegisterVisitor(
        context: Context?,
        shouldReInitialise: Boolean,
        shouldClearAuthentication: Boolean,
        salesIQAuth: SalesIQAuth?,
        initListener: InitListener?,
        onComplete: (() -> Unit)?
    ) {
        // The work runs on the application scope, so it outlives the calling screen, and the
        // caller gets control back before anything is cleared.
        MobilistenCoroutine.applicationScope.launch {
            // Authentication is cleared first and only when asked; the visitor data is cleared
            // either way.
            if (shouldClearAuthentication) {
                AuthenticationManager.authenticationRepository.clearAuthData()
            }
            clearVisitorData()
            // The application and the keys are read again on the main thread after clearing. If
            // any is missing, or re-initialising was not asked, init is skipped and initListener
            // is never used, but onComplete still runs.
            MobilistenCoroutine.dispatchInMain {
                val application = MobilistenInitProvider.application()
                val appKey = MobilistenUtil.getAppKey()
                val accessKey = MobilistenUtil.getAccessKey()
                if (shouldReInitialise && application != null && appKey != null && accessKey != null) {
                    MobilistenInitProvider.init(application, appKey, accessKey, salesIQAuth, null, null, initListener, null)
                }
                onComplete?.invoke()
            }
        }
    }

    /**
     * commit() writes synchronously, so the removals are done before the caller stores a new id or
     * initialises. Identity and contact details sit in the encrypted preferences and the session
     * keys in the plain ones; when the plain preferences are null, their removals are skipped.
     */
    private fun clearVisitorData() {
        DataModule.getEncryptedSharedPreferences().edit()
            .remove(SharedPreferenceKeys.CVUID)
            .remove(SharedPreferenceKeys.VisitorName)
            .remove(SharedPreferenceKeys.VisitorEmail)
            .remove(SharedPreferenceKeys.VisitorPhone)
            .commit()
        DataModule.getSharedPreferences()?.edit()
            ?.remove(SharedPreferenceKeys.ANNON_ID)
            ?.remove(SharedPreferenceKeys.Avuid)
            ?.remove(SharedPreferenceKeys.SESSION_ID)
            ?.remove(SharedPreferenceKeys.Zldp)
            ?.remove(SharedPreferenceKeys.Zldt)
            ?.remove(SharedPreferenceKeys.UtsSessionId)
            ?.commit()
        // CommonPreferencesInMemoryDataSource.clearData() empties the in-memory preference data as
        // well.
        CommonPreferencesInMemoryDataSource.clearData()
        // the previous visitor's messaging connection ends; the new visitor connects
        LDChatConfig.connectToWMS()
    }

    object Visitor {
        @JvmStatic
        fun setEmail(email: String?) {
            SalesIQPreferences.putString(PreferenceKey.VisitorEmail, email).apply()
        }

        @JvmStatic
        fun getEmail(): String? = SalesIQPreferences.getString(PreferenceKey.VisitorEmail)

        @JvmStatic
        fun setContactNumber(number: String?) {
            // Writes straight to the encrypted preferences under the VisitorPhone key that
            // clearVisitorData removes. A null number removes the stored one, as with any
            // SharedPreferences editor.
            com.zoho.livechat.android.modules.common.DataModule.getEncryptedSharedPreferences()?.edit()
                ?.putString(com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys.VisitorPhone, number)?.apply()
        }
    }

    object Notification {

        /**
         * Keeps the push token of this device for the chat server.
         */
        @JvmStatic
        fun enablePush(token: String, isTestDevice: Boolean) {
            // The token goes to the encrypted preferences and the test flag to the plain ones.
            // apply() writes in the background, and when the plain preferences are null the flag
            // is not stored.
            DataModule.getEncryptedSharedPreferences().edit().putString(SharedPreferenceKeys.FcmToken, token).apply()
            DataModule.getSharedPreferences()?.edit()?.putBoolean(PUSH_TEST_DEVICE, isTestDevice)?.apply()
        }

        /**
         * Shows a chat push from the chat server (it carries the sender "siq"); other payloads are
         * left to the app.
         */
        @JvmStatic
        fun handle(context: Context, data: Map<String, String>) {
            // Only payloads whose sender equals PUSH_SENDER pass, and one with no sender fails
            // too. The whole map becomes the tap intent's extras, and its chid picks the
            // notification id.
            if (data["sender"] != PUSH_SENDER) return
            NotificationService.showNotification(context, data["title"], data["message"], data)
        }

        private const val PUSH_SENDER = "siq"
        private const val PUSH_TEST_DEVICE = "push_test_device"
    }

    /**
     * The client actions that the app handles (by name), and its handler of them: a card's button
     * of such an action calls the handler and shows the action's end that it reports; a card's
     * client action that the app has not registered is not shown.
     */
    object ChatActions {
        fun interface Handler {
            fun handleCustomAction(action: SalesIQCustomAction, listener: SalesIQCustomActionListener)
        }

        private var handler: Handler? = null
        /**
         * A copy-on-write list: readers iterate a snapshot, so a registration made during
         * iteration never throws.
         */
        private val actionNames = java.util.concurrent.CopyOnWriteArrayList<String>()

        @JvmStatic
        fun getActionNameList(): List<String> = actionNames

        @JvmStatic
        fun register(actionName: String) {
            // Names are compared with equals, case-sensitively, and a name already present is not
            // added again.
            if (!actionNames.contains(actionName)) actionNames.add(actionName)
        }

        @JvmStatic
        fun getListener(): Handler? = handler

        @JvmStatic
        fun setListener(handler: Handler?) {
            // There is a single handler: setting another replaces it, and null removes it.
            this.handler = handler
        }
    }
}
