/*
 * Hands out a CommonRemoteDataSource by calling its getInstance each time this object is invoked.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource

/**
 * Delegating to the lambda means getInstance is called on every invoke.
 */
internal object CommonRemoteDataSourceProvider: () -> CommonRemoteDataSource by ({ CommonRemoteDataSource.getInstance() })
