/*
 * Groups alias request values as a RetrofitResponse subtype; every field defaults to empty or
 * false.
 */
package com.zoho.mail.admin.models.helpers

data class MailAliasApiHelper(
    var apitype: String = "",
    var mailId: String = "",
    var displayName: String = "",
    var mailJsonInfo: String = "",
    var isPrimaryToBeCalled: Boolean = false
) : RetrofitResponse()
