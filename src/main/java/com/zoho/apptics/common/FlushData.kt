/*
 * Flushes in-memory engagements to storage, then syncs, so the upload includes them. It does
 * nothing before initialisation, and failures are only logged.
 */
package com.zoho.apptics.common

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.di.AppticsCoreGraph

/**
 * Stores the usage data held in memory and sends everything stored.
 */
internal suspend fun flushData() {
    if (!AppticsCoreGraph.isInitialized()) return
    runCatching {
        AppticsCoreGraph.appticsEngagementManager.flush()
        AppticsCoreGraph.syncManager.doSync()
    }.onFailure { DebugLogger.error("Apptics flush failed", it) }
}
