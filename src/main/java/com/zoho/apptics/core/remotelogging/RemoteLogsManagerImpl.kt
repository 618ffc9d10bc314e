/*
 * Looks for the logger module among the registered modules and writes a debug note when it is
 * absent.
 */
package com.zoho.apptics.core.remotelogging

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule

/**
 * The logs belong to the remote-logger module, which registers itself by class name; without it
 * (as in this app) there is nothing to send.
 */
internal class RemoteLogsManagerImpl : RemoteLogsManager {
    override suspend fun syncLogs() {
        // Searches the registry by module name; if the logger is absent, the call ends after the
        // note.
        if (AppticsModule.modulesRegistry.none { it.moduleName == AppticsModule.Modules.LOGGER }) {
            DebugLogger.debug("Apptics - Remote logger module is not present; no logs to sync.")
            return
        }
    }
}
