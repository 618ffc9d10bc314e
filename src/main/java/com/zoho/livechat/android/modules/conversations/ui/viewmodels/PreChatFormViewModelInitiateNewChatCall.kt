/*
 * Blocks new calls for six seconds by clearing the call-start flag, suspending, then setting it
 * again.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import kotlinx.coroutines.delay

private suspend fun initiateNewChatCallDelay() {
    ZSIQAVCallHelper.updateConfigurations(canStartNewCall = false)
    delay(6000)
    ZSIQAVCallHelper.updateConfigurations(canStartNewCall = true)
}
