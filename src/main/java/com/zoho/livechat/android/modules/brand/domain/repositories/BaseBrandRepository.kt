/*
 * Declares the contract the brand use cases delegate to for syncing brand status and forms, and
 * for reading, checking and clearing forms, with each result wrapped in SalesIQResult. Only the
 * two sync methods suspend, so callers need a coroutine for those alone.
 */
package com.zoho.livechat.android.modules.brand.domain.repositories

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal interface BaseBrandRepository {

    suspend fun syncStatus(brandComponents: List<BrandComponent>): SalesIQResult<Pair<Boolean, Boolean>>

    suspend fun syncForm(clearContext: Boolean, question: String?, appStatus: AppStatus?): SalesIQResult<Unit>

    fun getForm(appStatus: AppStatus): SalesIQResult<Form>

    fun clearCurrentFormMessage(): SalesIQResult<Unit>

    fun getCurrentFormMessage(): SalesIQResult<Form.Message>

    /**
     * AppStatus may be null here and in syncForm.
     */
    fun clearForm(appStatus: AppStatus?): SalesIQResult<Unit>

    fun isFormEmpty(appStatus: AppStatus, acknowledgementKey: String?, departmentId: String?, isTriggeredChat: Boolean): SalesIQResult<Boolean>

    fun isFormSynced(appStatus: AppStatus): SalesIQResult<Boolean>

}
