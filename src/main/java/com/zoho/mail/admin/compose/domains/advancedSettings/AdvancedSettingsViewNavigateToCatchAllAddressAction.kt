/*
 * Function object whose invocation only calls the wrapped catch-all address navigation callback.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

private class AdvancedSettingsViewNavigateToCatchAllAddressAction(
    private val onNavigateToCatchAllAddress: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToCatchAllAddress()
    }
}
