/*
 * No-argument function object that passes every invocation straight to the wrapped
 * notification-address navigation callback.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

private class AdvancedSettingsViewNavigateToNotificationAddressAction(
    private val onNavigateToNotificationAddress: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToNotificationAddress()
    }
}
