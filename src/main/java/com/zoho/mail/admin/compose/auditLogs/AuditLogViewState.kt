/*
 * Lists the audit-log screen states: initial loading, showing a page URL, no internet, None, or an
 * error with an optional ErrorResponse.
 */
package com.zoho.mail.admin.compose.auditLogs

import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.views.utils.ComposeUrlUtil

sealed class AuditLogViewState {

    /**
     * Defaults its URL so ShowData() needs no argument.
     */
    data class ShowData(
        val url: String = ComposeUrlUtil.getAuditLogUrl()
    ) : AuditLogViewState()

    object NoInternet : AuditLogViewState()

    object None : AuditLogViewState()
    object InitialLoading : AuditLogViewState()

    data class SomethingWentWrong(
        val error: ErrorResponse? = null
    ) : AuditLogViewState()
}
