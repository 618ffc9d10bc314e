/*
 * Supplies MessagesLocalDataSource by calling getInstance on each invocation; being private, it is
 * usable only within this file.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource

private object MessagesLocalDataSourceProvider : Function0<MessagesLocalDataSource> {
    override fun invoke(): MessagesLocalDataSource {
        return MessagesLocalDataSource.getInstance()
    }
}
