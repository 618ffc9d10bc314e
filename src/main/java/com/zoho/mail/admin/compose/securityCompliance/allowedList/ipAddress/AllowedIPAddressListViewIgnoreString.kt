/*
 * A string callback with an empty body, so calling it has no effect.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

internal object AllowedIPAddressListViewIgnoreString : (String) -> Unit {
    override fun invoke(p1: String) {}

}
