/*
 * A single suspend call that fetches the version settings and hands them on.
 */
package com.zoho.apptics.core.moduleupdates

/**
 * The server's settings for this app version (archived or not, screen-recording setup).
 */
interface AppticsModuleUpdates {
    suspend fun fetchAndDispatchUpdates()
}
