/*
 * A function object that returns MessagesLocalDataSource.getInstance(), calling it again on every
 * invoke.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource

internal object MessagesLocalDataSourceProvider: () -> MessagesLocalDataSource by ({ MessagesLocalDataSource.getInstance() })
