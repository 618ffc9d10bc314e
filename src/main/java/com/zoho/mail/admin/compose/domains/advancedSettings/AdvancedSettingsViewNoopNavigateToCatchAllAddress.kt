/*
 * A stateless object with one instance and no fields; invoking it returns Unit.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

/**
 * Empty callback, used where a lambda parameter needs a value that does nothing.
 */
private object AdvancedSettingsViewNoopNavigateToCatchAllAddress : () -> Unit {
    override fun invoke() {
    }
}
