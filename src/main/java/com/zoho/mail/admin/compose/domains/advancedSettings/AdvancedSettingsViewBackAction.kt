/*
 * Wraps a back callback as a function object that forwards each call.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

private class AdvancedSettingsViewBackAction(
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
