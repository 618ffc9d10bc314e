/*
 * Data class whose generated equals, hashCode, copy and toString use only userId, appVersionId and
 * isCurrent, never the body properties.
 */
package com.zoho.apptics.core.user

data class AppticsUserInfo(
    val userId: String,
    val appVersionId: String,
    var isCurrent: Boolean
) {
    var rowId = 0
    var userProperties: String? = null
    var appticsUserId: String = ""
    var orgId: String = ""
    var appticsOrgId: String = ""
    var isCustomerTracked: Boolean = true
    var fromOldSDK: Boolean = false
}
