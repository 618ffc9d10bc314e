/*
 * A string callback that ignores its argument and does nothing.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

internal object AllowedIPAddressListViewIgnoreIconText : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
