/*
 * A function object that returns MessagesRemoteDataSource.getInstance(), calling it again on every
 * invoke.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.messages.data.remote.MessagesRemoteDataSource

internal object MessagesRemoteDataSourceProvider: () -> MessagesRemoteDataSource by ({ MessagesRemoteDataSource.getInstance() })
