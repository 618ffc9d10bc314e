/*
 * Forwards each no-argument call to the wrapped domain-aliasing navigation callback, adding no
 * logic.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

private class AdvancedSettingsViewNavigateToDomainAliasingAction(
    private val onNavigateToDomainAliasing: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToDomainAliasing()
    }
}
