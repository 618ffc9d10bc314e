/*
 * A function object that returns ConversationsLocalDataSource.getInstance(), fetched again each
 * time the object is invoked.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource

internal object ConversationsLocalDataSourceProvider: () -> ConversationsLocalDataSource by ({ ConversationsLocalDataSource.getInstance() })
