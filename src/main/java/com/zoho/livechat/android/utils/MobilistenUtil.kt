/*
 * Static helpers that reach the host app through MobilistenInitProvider.application(). When that
 * returns null, lookups give null or false and toasts are skipped without error. The keys come
 * from SalesIQPreferences, and the multi-select flag is mutable state shared across the SDK. Queue
 * details are parsed here and handed to the conversations local data source.
 */
package com.zoho.livechat.android.utils

import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Helpers about the host app and the keys it initialised the SDK with.
 */
object MobilistenUtil {

    @JvmStatic
    fun getAppKey(): String? = SalesIQPreferences.getString(PreferenceKey.AppKey)

    @JvmStatic
    fun getAccessKey(): String? = SalesIQPreferences.getString(PreferenceKey.AccessKey)

    @JvmStatic
    fun getAppPackageName(): String? = MobilistenInitProvider.application()?.packageName

    /**
     * The host app's name as shown in the launcher.
     */
    @JvmStatic
    fun getAppLabel(): String? = MobilistenInitProvider.application()?.let {
        it.packageManager.getApplicationLabel(it.applicationInfo).toString()
    }

    /**
     * Shows the message as a toast over the app (a short one unless the duration says otherwise).
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        MobilistenInitProvider.application()?.let { Toast.makeText(it, message, duration).show() }
    }

    @JvmStatic
    fun showToast(@StringRes messageResourceId: Int) {
        // Resolves the text with the application's resources, then delegates to the string
        // overload with its default short duration.
        MobilistenInitProvider.application()?.let { showToast(it.getString(messageResourceId)) }
    }

    object File {
        /**
         * The content type of the file at this address: its provider's, else the one its name's
         * extension tells.
         */
        @JvmStatic
        fun getMimeType(uri: Uri?): String? = uri?.let {
            // The content resolver's type wins. When it returns null, or no application is
            // available, the type is guessed from the file name's extension, which may also give
            // null.
            MobilistenInitProvider.application()?.contentResolver?.getType(it)
                ?: java.net.URLConnection.guessContentTypeFromName(ImageUtils.getFileNameFromUri(it))
        }
    }

    @JvmStatic
    fun isInLandscape(): Boolean =
        MobilistenInitProvider.application()?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isRtl(): Boolean =
        MobilistenInitProvider.application()?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Set while the chat's messages are being picked one by one (a long press then only selects).
     */
    @Volatile
    var multiSelectModeEnabled: Boolean = false

    @JvmStatic
    fun isMultiSelectModeEnabled(): Boolean = multiSelectModeEnabled

    /** The visitor's place in the operators' queue and its average wait, as a queue event gives them. */
    @JvmStatic
    fun updateChatQueueDetails(chid: String?, queueDetails: java.util.Hashtable<String, Any?>) {
        // Each value is read as text and parsed to Long, and a missing or non-integer value
        // becomes -1. Example: 4 gives 4, while 2.5 becomes "2.5", fails toLongOrNull and is sent
        // as -1.
        com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource.getInstance().updateChatQueueDetails(
            chid,
            queueDetails["current_position"]?.toString()?.toLongOrNull() ?: -1L,
            queueDetails["average_response_time"]?.toString()?.toLongOrNull() ?: -1L
        )
    }
}
