/*
 * Gives Java callers a static refreshLauncher that has no effect when called.
 */
package com.zoho.livechat.android.modules.common.ui

/**
 * The floating chat launcher drawn over the host app's screens. The host app opens the chat itself
 * and never shows the launcher, so there is nothing to redraw.
 */
object LauncherUtil {
    @JvmStatic
    fun refreshLauncher() {
    }
}
