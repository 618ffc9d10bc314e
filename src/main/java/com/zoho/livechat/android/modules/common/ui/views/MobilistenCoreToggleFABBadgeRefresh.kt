/*
 * Re-shows badge count views once a toggle animation has almost finished.
 */
package com.zoho.livechat.android.modules.common.ui.views

import kotlinx.coroutines.delay

internal suspend fun MobilistenCoreToggleFAB.refreshBadgesAfter(duration: Long) {
    // For a 300 ms animation this waits 270 ms, shaving 30 ms off the given duration.
    delay(duration - 30)
    // When expanded, only the first mini FAB badge is shown; otherwise the base badge and its
    // optional alias are shown.
    if (isIconsExpanded) {
        showIfTextAvailable(miniFabOneBadgeCountTextView)
    } else {
        showIfTextAvailable(baseFabBadgeCountTextView)
        aliasBaseFabBadgeCountView?.let { showIfTextAvailable(it) }
    }
}
