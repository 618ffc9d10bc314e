/*
 * Returns ConversationsRepository.getInstance for the MobilistenInitProvider application; the !!
 * assertion throws when no application is available yet.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object ConversationsRepositoryProvider : () -> ConversationsRepository {
    override fun invoke(): ConversationsRepository {
        return ConversationsRepository.getInstance(MobilistenInitProvider.application()!!)
    }
}
