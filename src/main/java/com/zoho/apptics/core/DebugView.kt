package com.zoho.apptics.core

/**
 * Whether reports are marked for the server's live debug view (see [AppticsModule.isDebugViewEnabled]).
 */
internal class DebugView {
    val isEnabled: Boolean
        get() = AppticsModule.isDebugViewEnabled()
}
