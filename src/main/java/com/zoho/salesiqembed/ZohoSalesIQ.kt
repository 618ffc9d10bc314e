/*
 * Exposes the SDK to host apps as one singleton, with nested objects for the visitor, chat
 * settings, logging and the knowledge base. Almost every call forwards to MobilistenInitProvider,
 * ZohoLiveChat, SalesIQPreferences or UTSUtil. Screens start from the current activity when there
 * is one; otherwise they start from the application context with FLAG_ACTIVITY_NEW_TASK added.
 * While MobilistenInitProvider holds no application, calls that need one return early or report
 * failure. KnowledgeBase.open fetches in the background and returns to the main thread before it
 * starts a screen or calls the listener.
 */
package com.zoho.salesiqembed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.knowledgebase.data.ArticlesRemoteDataSource
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ArticlesActivity
import kotlinx.coroutines.launch
import com.zoho.livechat.android.ui.activities.SalesIQActivity
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.salesiqembed.android.tracking.UTSUtil

/**
 * The public entry point of the live-chat SDK.
 */
object ZohoSalesIQ {

    /**
     * Initialises the SDK with the app's keys; the listener hears the outcome.
     */
    @JvmStatic
    fun init(application: Application, appKey: String, accessKey: String, initConfig: InitConfig?, initListener: InitListener?) {
        // The three nulls fill provider parameters that this entry point does not expose. The
        // provider takes initListener before initConfig, which is the reverse of this method's
        // parameter order.
        MobilistenInitProvider.init(application, appKey, accessKey, null, null, null, initListener, initConfig)
    }

    /**
     * Opens the SDK's home screen over the app's current screen.
     */
    @JvmStatic
    fun present() {
        // Prefers the current activity, so the new screen joins the app's own task. It falls back
        // to the application context, and returns without doing anything if neither exists.
        val context = SalesIQApplicationManager.getCurrentActivity() ?: MobilistenInitProvider.application() ?: return
        val intent = Intent(context, SalesIQActivity::class.java)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context,
        // and throws an exception without it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * The result is nullable, so Java and Kotlin callers must handle a null manager.
     */
    @JvmStatic
    fun getApplicationManager(): SalesIQApplicationManager? = MobilistenInitProvider.getApplicationManager()

    /**
     * True once the app's channel is synced and enabled on the server.
     */
    @JvmStatic
    fun isSDKEnabled(): Boolean {
        // Without an application the preferences cannot be read, so the SDK reports itself as
        // disabled.
        val application = MobilistenInitProvider.application() ?: return false
        // A missing channel, null data or enabled = false all give false. Only an explicit true
        // enables the SDK.
        return CommonPreferencesRepository.getInstance(application).getChannel().data?.enabled == true
    }

    /**
     * Forgets the registered user: the visitor's data is cleared and the SDK initialises again as an
     * anonymous visitor.
     */
    @JvmStatic
    fun unregisterVisitor(context: Context) {
        // Always asks for re-initialisation and for authentication to be cleared, with no auth,
        // listener or completion callback. Use the overload below to choose these values.
        ZohoLiveChat.clearDataForRegisterVisitor(context, true, true, null, null, null)
    }

    /**
     * Forwards every argument unchanged. Unlike unregisterVisitor, it accepts a null context.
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
        ZohoLiveChat.clearDataForRegisterVisitor(context, shouldReInitialise, shouldClearAuthentication, salesIQAuth, initListener, onComplete)
    }

    /**
     * The theme of the SDK's screens for the device's current mode, dark or light.
     */
    @JvmStatic
    fun getStyleForCurrentThemeMode(): Int {
        // A missing application, resources or configuration gives 0. Zero has no night bits set,
        // so it selects the light theme.
        val uiMode = MobilistenInitProvider.application()?.resources?.configuration?.uiMode ?: 0
        // The mask keeps only the night bits of uiMode and drops fields such as the device type.
        // Only UI_MODE_NIGHT_YES gives the dark theme, so NIGHT_NO and NIGHT_UNDEFINED both give
        // light. Kotlin evaluates the infix "and" before "==".
        return if (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar
        } else {
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        }
    }

    object Visitor {
        @JvmStatic
        fun setName(name: String?) {
            // Unlike setEmail, the name is written straight to the SDK's preferences under
            // VisitorName rather than passed through ZohoLiveChat.
            SalesIQPreferences.putString(PreferenceKey.VisitorName, name).apply()
        }

        @JvmStatic
        fun setEmail(email: String?) {
            ZohoLiveChat.Visitor.setEmail(email)
        }

        /**
         * The visitor performed the app's custom action: the tracking server hears of it, and with
         * shouldOpenChatWindow the chat opens with the bot that a trigger on the action has due.
         */
        @JvmStatic
        @JvmOverloads
        fun performCustomAction(actionName: String, shouldOpenChatWindow: Boolean = false) {
            // Without the chat window, only UTSUtil is told, and it posts in the background.
            // Returning its Unit result ends the method here.
            if (!shouldOpenChatWindow) return UTSUtil.performCustomAction(actionName)
            // Chooses the context the same way as present(). If there is none, the method returns
            // without opening a screen and without calling UTSUtil.
            val context = SalesIQApplicationManager.getCurrentActivity() ?: MobilistenInitProvider.application() ?: return
            // ChatActivity receives the action name, the PerformedCustomAction type value and the
            // should_update_to_vts_socket flag as extras. These key strings must match the ones it
            // reads.
            val intent = Intent(context, ChatActivity::class.java)
                .putExtra("custom_action_name", actionName)
                .putExtra("action_type", ActionType.PerformedCustomAction.value)
                .putExtra("should_update_to_vts_socket", true)
            // Needed for the same reason as in present(): a non-activity context cannot start an
            // activity without a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    object Chat {
        /**
         * Private, so only code inside Chat can assign it. Everyone else reads it through
         * getLanguage.
         */
        private var language: String? = null

        /**
         * The language the app chose for the chat, or null to follow the app's settings.
         */
        @JvmStatic
        fun getLanguage(): String? = language

        /**
         * getDepts hands out this list reference itself, not a copy.
         */
        private var departments: List<String>? = null

        /**
         * The departments (by name) the app keeps the visitor's chats to, or null for all of them.
         */
        @JvmStatic
        fun getDepts(): List<String>? = departments
    }

    /** The SDK's debug logs, which an operator may ask the app for (on unless the app turned them off). */
    object Logger {
        /**
         * Before anything has been stored under IsLoggerEnabled, the default true applies.
         */
        @JvmStatic
        fun isEnabled(): Boolean = SalesIQPreferences.getBoolean(PreferenceKey.IsLoggerEnabled, true)
    }

    /**
     * The kinds of resource that the knowledge base holds.
     */
    enum class ResourceType {
        /**
         * Currently the only constant. Callers pass ResourceType.Articles to KnowledgeBase.open.
         */
        Articles
    }

    object KnowledgeBase {
        /**
         * Opens a resource of the knowledge base by its id: once the server answers with the
         * article, the article screen shows it and the listener hears onSuccess; otherwise it hears
         * the server's error (such as 1019, an article deleted or disabled).
         */
        @JvmStatic
        fun open(type: ResourceType, id: String?, listener: OpenResourceListener?) {
            // Read once and captured by the coroutine, so the screen start and the error string
            // use the same application.
            val application = MobilistenInitProvider.application()
            // A null, empty or whitespace-only id fails at once without a network call. A missing
            // application fails the same way.
            if (id.isNullOrBlank() || application == null) {
                val error = SalesIQError.KnowledgeBase.InvalidParamProvided
                // With no application, the string resource cannot be resolved, so the message is
                // null; the error code is still reported.
                listener?.onFailure(error.code, application?.getString(error.stringResourceId))
                return
            }
            // The fetch runs in MobilistenCoroutine.applicationScope, and open returns before the
            // fetch finishes.
            MobilistenCoroutine.applicationScope.launch {
                val response = ArticlesRemoteDataSource.getArticle(id)
                // Starting the activity and calling the listener both run on the main thread.
                MobilistenCoroutine.dispatchInMain {
                    // A successful response with null data counts as a failure and goes to the
                    // else branch with whatever error the response holds.
                    if (response.isSuccess && response.data != null) {
                        // The application context has no task of its own, so
                        // FLAG_ACTIVITY_NEW_TASK is required. The article screen receives only the
                        // id.
                        application.startActivity(
                            Intent(application, ArticlesActivity::class.java)
                                .putExtra(ArticlesActivity.ARTICLE_ID, id)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        // Called right after startActivity, so onSuccess means the screen was
                        // asked to open.
                        listener?.onSuccess()
                    } else {
                        // With no error object, the listener gets code -1 and a null message. This
                        // includes the case of success with null data.
                        listener?.onFailure(response.error?.code ?: -1, response.error?.message)
                    }
                }
            }
        }
    }
}
