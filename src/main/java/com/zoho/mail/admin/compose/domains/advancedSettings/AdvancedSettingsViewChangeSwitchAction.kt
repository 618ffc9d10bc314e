/*
 * Function object that forwards each Boolean it receives, unchanged, to the wrapped callback.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

private class AdvancedSettingsViewChangeSwitchAction(
    private val onChangeSwitchAction: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onChangeSwitchAction(p1)
    }
}
