package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource

internal object MessagesLocalDataSourceFactory : () -> MessagesLocalDataSource {
    override fun invoke(): MessagesLocalDataSource {
        return MessagesLocalDataSource.getInstance()
    }
}
