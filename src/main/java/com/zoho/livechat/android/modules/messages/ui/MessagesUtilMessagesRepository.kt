/*
 * Lazily fetches the messages repository for the application on first read; the !! throws if the
 * application is still null at that moment.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal val messagesRepository by lazy {
    MessagesRepository.getInstance(MobilistenInitProvider.application()!!)
}
