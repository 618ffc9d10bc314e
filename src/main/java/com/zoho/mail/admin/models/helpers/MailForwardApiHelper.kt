/*
 * Carries forwarding request values as a RetrofitResponse subtype, with a mutable entry list
 * starting empty.
 */
package com.zoho.mail.admin.models.helpers

data class MailForwardApiHelper(
    var apitype: String = "",
    var mailId: String = "",
    var mailJsonInfo: String = "",
    var mailforwardlist: MutableList<MailForwardIssueDet> = ArrayList()
) : RetrofitResponse()
