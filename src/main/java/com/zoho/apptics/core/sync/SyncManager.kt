/*
 * A single suspend entry point that returns a Boolean instead of a response.
 */
package com.zoho.apptics.core.sync

/**
 * Sends everything stored; true when nothing is left.
 */
internal interface SyncManager {
    suspend fun doSync(): Boolean
}
