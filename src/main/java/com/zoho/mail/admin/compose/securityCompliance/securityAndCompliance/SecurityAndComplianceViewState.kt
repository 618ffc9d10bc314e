/*
 * A closed set of screen states: nothing yet, data with a loader flag, or an error whose response
 * may be null.
 */
package com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class SecurityAndComplianceViewState {
    object None : SecurityAndComplianceViewState()

/**
 * Both fields have defaults, so ShowData() means no loader and no data.
 */
data class ShowData(val canShowLoader:Boolean = false, val securityAndCompliance:SecurityComplianceData? = null) : SecurityAndComplianceViewState()

data class SomethingWentWrong(val error: ErrorResponse?=null) : SecurityAndComplianceViewState()


}
