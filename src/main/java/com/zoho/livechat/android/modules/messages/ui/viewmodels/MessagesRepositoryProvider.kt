/*
 * Supplies the MessagesRepository for the application that MobilistenInitProvider holds, wherever
 * a MessagesRepository factory function is expected.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object MessagesRepositoryProvider : () -> MessagesRepository {
    override fun invoke(): MessagesRepository {
        // Throws NullPointerException if no application is set yet.
        val application: Application = MobilistenInitProvider.application()!!
        return MessagesRepository.getInstance(application)
    }
}
