/*
 * Returns ConversationsLocalDataSource.getInstance() whenever invoked; it is private, so only code
 * in this same file can call it.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource

private object ConversationsLocalDataSourceProvider : Function0<ConversationsLocalDataSource> {
    override fun invoke(): ConversationsLocalDataSource {
        return ConversationsLocalDataSource.getInstance()
    }
}
