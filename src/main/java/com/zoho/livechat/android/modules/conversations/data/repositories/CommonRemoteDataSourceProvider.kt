/*
 * Supplies CommonRemoteDataSource by calling getInstance on each invocation; being private, it is
 * usable only within this file.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource

private object CommonRemoteDataSourceProvider : Function0<CommonRemoteDataSource> {
    override fun invoke(): CommonRemoteDataSource {
        return CommonRemoteDataSource.getInstance()
    }
}
