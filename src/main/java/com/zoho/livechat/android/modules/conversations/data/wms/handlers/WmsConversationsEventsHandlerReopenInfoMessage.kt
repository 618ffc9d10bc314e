package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import kotlinx.coroutines.delay

internal suspend fun WmsConversationsEventsHandler.reopenInfoMessageAfterDelay() {
    // Waits 2000 ms, then writes reOpenInfoMessage only if it is non-null at that time.
    delay(2000)
    if (reOpenInfoMessage != null)
        messagesLocalDataSource.updateMessage(reOpenInfoMessage!!)
}

/** The work that writes a reopened chat's info message once the chat's reopening had its time. */
internal fun WmsConversationsEventsHandler.reOpenInfoMessageAction(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    reopenInfoMessageAfterDelay()
}
