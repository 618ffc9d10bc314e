/*
 * Keeps one process-wide set of analytics services, each built on first read from appContext and
 * the other services it takes. Because every property except screenRecordingEventBus and
 * systemExceptionHandler is lazy, reading one service builds its dependencies first, whatever
 * order they are declared in. Shared instances such as corePreference, appticsDB,
 * appticsDeviceManager and appticsAuthProtocol are passed into several services, so those
 * consumers use the same objects. appContext must be assigned before any lazy initializer that
 * reads it runs.
 */
package com.zoho.apptics.core.di

import android.content.Context
import android.content.SharedPreferences

import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.CrashListener
import com.zoho.apptics.core.DBKey
import com.zoho.apptics.core.DebugView
import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.ResetAppticsImpl
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingStateImpl
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.AppticsUncaughtExceptionHandler
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.feedback.FeedbackManagerImpl
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.jwt.FreshTokenGenerator
import com.zoho.apptics.core.jwt.TokenRefresher
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher
import com.zoho.apptics.core.migration.AppticsMigration
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdatesImpl
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsAuthProtocolImpl
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import com.zoho.apptics.core.sync.SyncManager
import com.zoho.apptics.core.sync.SyncManagerImpl
import com.zoho.apptics.core.user.AppticsUserManager
import com.zoho.apptics.pns.NotificationServiceManager
import com.zoho.apptics.pns.ZANotificationIdReceiver

internal object AppticsCoreGraph {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. A lazy
     * initializer that fails this way caches nothing, so the next read runs it again.
     */
    lateinit var appContext: Context

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads of any of these properties
     * produce one instance.
     */
    val featureFlag: FeatureFlags by lazy { createFeatureFlag() }
    val appticsMigration: AppticsMigration by lazy { createAppticsMigration() }
    val appticsNetwork: AppticsNetwork by lazy { createAppticsNetwork() }

    val dbKey: DBKey by lazy { createDbKey() }
    val appticsDB: AppticsDBWrapper by lazy { createAppticsDB() }
    val debugView: DebugView by lazy { createDebugView() }
    val corePreference: SharedPreferences by lazy { createCorePreference() }
    /**
     * The first read also forces appticsDB and corePreference to be built.
     */
    val resetManager: ResetApptics by lazy { ResetAppticsImpl(appContext, appticsDB, corePreference) }

    val jwtManager: AppticsJwtManager by lazy { createJwtManager() }
    val appticsDeviceTrackingState: AppticsDeviceTrackingStateImpl by lazy { createAppticsDeviceTrackingState() }
    val appticsDeviceManager: AppticsDeviceManager by lazy { createAppticsDeviceManager() }
    /**
     * Built as NotificationServiceManager but typed as ZANotificationIdReceiver. Its first read
     * pulls in appticsAuthProtocol and, through it, the network, JWT, device, user and reset
     * services.
     */
    val appticsPushManager: ZANotificationIdReceiver by lazy { NotificationServiceManager(appContext, corePreference, appticsDB, appticsDeviceManager, appticsDeviceTrackingState, appticsAuthProtocol) }
    val appticsUserManager: AppticsUserManager by lazy { createAppticsUserManager() }
    /**
     * Declared after appticsPushManager, which uses it; lazy evaluation makes that order harmless.
     */
    val appticsAuthProtocol: AppticsAuthProtocol by lazy { AppticsAuthProtocolImpl(appticsNetwork, jwtManager, appticsDeviceManager, appticsUserManager, resetManager) }
    val appticsEngagementManager: EngagementManager by lazy { createAppticsEngagementManager() }
    val appticsExceptionManager: ExceptionManager by lazy { createAppticsExceptionManager() }
    val appticsANRManager: ANRManager by lazy { createAppticsANRManager() }
    val appticsFeedbackManager: IZAFeedbackManager by lazy { FeedbackManagerImpl(appContext, appticsDB, appticsDeviceManager, appticsDeviceTrackingState, appticsUserManager, appticsAuthProtocol) }
    val remoteLogsManager: RemoteLogsManager by lazy { createRemoteLogsManager() }
    /**
     * Eager, so it exists as soon as the object loads, even before appContext is set. The single
     * instance is handed to appticsModuleUpdates.
     */
    val screenRecordingEventBus = ScreenRecordingEventBus()
    val appticsModuleUpdates: AppticsModuleUpdates by lazy { AppticsModuleUpdatesImpl(appContext, corePreference, appticsDeviceManager, appticsAuthProtocol, appticsUserManager, screenRecordingEventBus) }
    /**
     * The first read builds the exception, engagement, remote-logs, module-update and push
     * services in one chain.
     */
    val syncManager: SyncManager by lazy { SyncManagerImpl(corePreference, appticsDeviceTrackingState, appticsExceptionManager, appticsEngagementManager, remoteLogsManager, appticsModuleUpdates, appticsPushManager) }
    val appticsLifeCycleDispatcher: LifeCycleDispatcher by lazy { createAppticsLifeCycleDispatcher() }
    internal val tokenGenerator:FreshTokenGenerator by lazy { FreshTokenGenerator(appContext, featureFlag, appticsNetwork, corePreference) }
    /**
     * Shares featureFlag, appticsNetwork and corePreference with tokenGenerator. It additionally
     * takes appticsDB and resetManager.
     */
    internal val tokenRefresher: TokenRefresher by lazy { TokenRefresher(appContext, appticsDB, featureFlag, appticsNetwork, corePreference, resetManager) }
    // Default handler that was installed when this graph was first loaded.
    internal val systemExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Lazy, so unlike systemExceptionHandler it is not created when the object loads. It is
     * created only when first read.
     */
    val appticsUncaughtExceptionHandler: AppticsUncaughtExceptionHandler by lazy { createAppticsUncaughtExceptionHandler() }
    val crashListener: CrashListener by lazy { createCrashListener() }

    /**
     * Checks the lateinit backing field through a property reference. It returns false instead of
     * throwing while appContext is unset.
     */
    fun isInitialized() = this::appContext.isInitialized

}
