/*
 * Pairs a department-list result with the callback meant to receive it, so the delivery can run
 * later as a suspend call.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.SIQDepartment
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

/**
 * Helper class to dispatch the callback with the result.
 */
internal class ModelDepartmentsCallbackDispatcher(
    private val callback: ZohoSalesIQResultCallback<List<SIQDepartment>>,
    private val result: SalesIQResult<List<SIQDepartment>>
) {
    /**
     * Each call passes the same stored result to onComplete again.
     */
    suspend operator fun invoke() {
        callback.onComplete(result)
    }
}
