/*
 * As a fun interface, it lets Kotlin callers pass a lambda that receives the public SalesIQResult.
 */
package com.zoho.livechat.android.modules.common.ui.result.callbacks

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

/**
 * Receives the result of a public call.
 */
fun interface ZohoSalesIQResultCallback<T> {
    fun onComplete(result: SalesIQResult<T>)
}
