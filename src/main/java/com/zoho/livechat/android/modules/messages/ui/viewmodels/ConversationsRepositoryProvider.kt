/*
 * Supplies the shared ConversationsRepository for the application that MobilistenInitProvider
 * holds, as a no-argument function that callers invoke when they need it.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object ConversationsRepositoryProvider : () -> ConversationsRepository {
    /**
     * The non-null assertion fails with an exception if the application instance is still null.
     */
    override fun invoke() = ConversationsRepository.getInstance(MobilistenInitProvider.application()!!)
}
