package com.zoho.livechat.android.modules.calls.domain

import kotlinx.coroutines.delay

/** Turns the configuration flag off, waits 6s, then turns it back on. */
internal suspend fun toggleConfigurationsWithDelay() {
    // The two configuration updates run six seconds apart, so the caller stays suspended for that
    // long.
    ZSIQAVCallHelper.updateConfigurations(null, null, false)
    delay(6000)
    ZSIQAVCallHelper.updateConfigurations(null, null, true)
}
