/*
 * A no-argument callback that does nothing when invoked.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

internal object AllowedIPAddressListViewEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
