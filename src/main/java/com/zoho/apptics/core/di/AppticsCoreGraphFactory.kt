/*
 * Builds each member of AppticsCoreGraph as an extension function that reads other graph members,
 * so every factory relies on the members it touches being available when it runs. Most components
 * share the apptics_core preferences, the apptics.db database and one AppticsNetwork. The device
 * manager feeds the tracking state and the user, engagement, exception and ANR managers, and the
 * user manager in turn feeds the engagement, exception and ANR managers. The crash path runs from
 * systemExceptionHandler through the uncaught exception handler to the CrashListener.
 */
package com.zoho.apptics.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.CrashListener
import com.zoho.apptics.core.DBKey
import com.zoho.apptics.core.DebugView
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceManagerImpl
import com.zoho.apptics.core.device.AppticsDeviceTrackingStateImpl
import com.zoho.apptics.core.engage.AppticsEngagementManagerImpl
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.ANRManagerImpl
import com.zoho.apptics.core.exceptions.AppticsUncaughtExceptionHandler
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.exceptions.ExceptionManagerImpl
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.jwt.AppticsJwtManagerImpl
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher
import com.zoho.apptics.core.migration.AppticsMigration
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import com.zoho.apptics.core.remotelogging.RemoteLogsManagerImpl
import com.zoho.apptics.core.user.AppticsUserManager
import com.zoho.apptics.core.user.AppticsUserManagerImpl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/*
 * The factories of AppticsCoreGraph's members.
 */

internal fun AppticsCoreGraph.createFeatureFlag(): FeatureFlags = FeatureFlags(corePreference)

internal fun AppticsCoreGraph.createAppticsMigration(): AppticsMigration = AppticsMigration(corePreference)

/**
 * Connect and read both time out after 30 seconds; all other OkHttp settings stay at the builder
 * defaults.
 */
internal fun AppticsCoreGraph.createAppticsNetwork(): AppticsNetwork = AppticsNetwork(
    OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
)

internal fun AppticsCoreGraph.createDbKey(): DBKey = DBKey("apptics.db")

/**
 * Takes its file name from dbKey, so the key must be built before the database.
 */
internal fun AppticsCoreGraph.createAppticsDB(): AppticsDBWrapper = AppticsDBWrapper(appContext, dbKey.databaseName)

internal fun AppticsCoreGraph.createDebugView(): DebugView = DebugView()

/**
 * Private preferences file shared by feature flags, migration, the device manager, the tracking
 * state and the ANR manager.
 */
internal fun AppticsCoreGraph.createCorePreference(): SharedPreferences =
    appContext.getSharedPreferences("apptics_core", Context.MODE_PRIVATE)

internal fun AppticsCoreGraph.createJwtManager(): AppticsJwtManager =
    AppticsJwtManagerImpl(appticsDB, tokenGenerator, tokenRefresher)

/**
 * Needs the device manager, because syncing consent marks the device dirty and registers it again.
 */
internal fun AppticsCoreGraph.createAppticsDeviceTrackingState(): AppticsDeviceTrackingStateImpl =
    AppticsDeviceTrackingStateImpl(corePreference, appticsDeviceManager)

internal fun AppticsCoreGraph.createAppticsDeviceManager(): AppticsDeviceManager =
    AppticsDeviceManagerImpl(appContext, appticsDB, corePreference, appticsNetwork)

internal fun AppticsCoreGraph.createAppticsUserManager(): AppticsUserManager =
    AppticsUserManagerImpl(appContext, appticsDB, appticsDeviceManager, jwtManager, appticsNetwork)

/**
 * Receives the raw db held by the wrapper rather than the wrapper itself, unlike the other
 * managers.
 */
internal fun AppticsCoreGraph.createAppticsEngagementManager(): EngagementManager =
    AppticsEngagementManagerImpl(appContext, appticsDB.db, appticsDeviceManager, appticsUserManager, appticsDeviceTrackingState, appticsAuthProtocol)

/**
 * Uses its own apptics_crash_tracker preferences file instead of the core preferences.
 */
internal fun AppticsCoreGraph.createAppticsExceptionManager(): ExceptionManager =
    ExceptionManagerImpl(
        appContext, appticsDB, appContext.getSharedPreferences("apptics_crash_tracker", Context.MODE_PRIVATE),
        appticsDeviceManager, appticsUserManager, appticsDeviceTrackingState, appticsAuthProtocol
    )

internal fun AppticsCoreGraph.createAppticsANRManager(): ANRManager =
    ANRManagerImpl(appticsDB, corePreference, appticsDeviceManager, appticsUserManager)

internal fun AppticsCoreGraph.createRemoteLogsManager(): RemoteLogsManager = RemoteLogsManagerImpl()

/**
 * The cast throws ClassCastException if the application context is not an Application.
 */
internal fun AppticsCoreGraph.createAppticsLifeCycleDispatcher(): LifeCycleDispatcher =
    LifeCycleDispatcher(appContext.applicationContext as Application)

/**
 * Wraps the systemExceptionHandler read from the graph, so that member must be set before this
 * runs.
 */
internal fun AppticsCoreGraph.createAppticsUncaughtExceptionHandler(): AppticsUncaughtExceptionHandler =
    AppticsUncaughtExceptionHandler(systemExceptionHandler)

internal fun AppticsCoreGraph.createCrashListener(): CrashListener = CrashListener(appticsUncaughtExceptionHandler)
