// Stand-in for the screen-recording library (com.zoho.quartz), which is not available: holds the
// theme that AppticsSettings hands to it; nothing records, so there is no session to clear.
package com.zoho.quartz

import com.zoho.quartz.ui.theme.QuartzTheme

object Quartz {
    var theme: QuartzTheme? = null

    fun clearQuartzSession() {}
}
