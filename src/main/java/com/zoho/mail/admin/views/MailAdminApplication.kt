/*
 * Runs process-wide setup once in onCreate, then serves as a static holder for the application
 * object and the AppLock instance. The setup calls run in a fixed order, each taking this
 * application as its context. Notification channels are created last, and only for ids the system
 * does not know yet.
 */
package com.zoho.mail.admin.views

import android.app.Application
import android.app.NotificationManager
import android.content.Context

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.applock.AppLock
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.utils.NotificationChannelModel
import com.zoho.mail.admin.sdk.apiSdk.MailAdminAPISdkConfigurationImpl
import com.zoho.mail.admin.utils.MDM.setupMDMConfig
import com.zoho.mail.admin.views.applock.AppLockListenerImpl
import com.zoho.mail.admin.views.applock.AppLockThemeUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.zohoLiveChatInit
import com.zoho.mailadminapiframework.AndroidSDKConfiguration

/**
 * The application: starts the sign-in SDK, the API framework, app lock, MDM, analytics, live chat
 * and the notification channels, and gives the rest of the app its context.
 */
class MailAdminApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so applicationContext() works from here on; reading instance
        // earlier throws, since it is lateinit.
        instance = this
        // The sign-in SDK is set up for the whole app with the application context.
        IAMOAuth2SDK.getInstance(this)
        AndroidSDKConfiguration.setSdkConfigurations(MailAdminAPISdkConfigurationImpl(this))
        // The AppLock result is kept in the companion so other code can reach it; it stays null
        // until this line runs.
        appLockInstance = AppLock.getInstance(this, AppLockListenerImpl(this), AppLockThemeUtil(this), R.mipmap.ic_launcher)
        setupMDMConfig()
        AppticsUtil.setupAnalytics(this)
        zohoLiveChatInit(this)
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        val notificationManager = getSystemService(NotificationManager::class.java)
        (NotificationChannelModel.priorityBasedNotificationChannels + NotificationChannelModel.defaultChannel).forEach {
            // An existing channel keeps the user's sound and importance.
            if (notificationManager.getNotificationChannel(it.getChannelId(this)) == null) {
                it.createChannel(this, notificationManager)
            }
        }
    }

    companion object {
        lateinit var instance: MailAdminApplication
            private set

        var appLockInstance: AppLock? = null
            private set

        /**
         * Returns the application's context, not an Activity's.
         */
        fun applicationContext(): Context = instance.applicationContext
    }
}
