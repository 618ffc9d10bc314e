/*
 * Returns MessagesRepository.getInstance for the MobilistenInitProvider application; the !!
 * assertion throws if that application is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object MessagesRepositoryProvider : () -> MessagesRepository {
    override fun invoke(): MessagesRepository =
        MessagesRepository.getInstance(MobilistenInitProvider.application()!!)
}
