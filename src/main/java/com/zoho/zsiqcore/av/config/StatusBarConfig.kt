/*
 * Configures the call status bar built by getCallStatusBar, with optional custom colors.
 */
package com.zoho.zsiqcore.av.config

data class StatusBarConfig(val isDarkTheme: Boolean, val theme: Theme? = null) {
    data class Theme(val background: Long, val textColor: Long, val muteIcon: Long)
}
