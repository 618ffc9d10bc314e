package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

class SuspiciousLoginHeaderToggleAction(
    private val onChangeSuspiciousLoginAlert: (Boolean) -> Unit,
    private val isSuspiciousLoginAlertEnable: Boolean,
) : (Boolean) -> Unit {
    // Reports the current alert state, not the switch's new value.
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Boolean) {
        // The new switch value is ignored; the caller must flip the stored state itself.
        onChangeSuspiciousLoginAlert(isSuspiciousLoginAlertEnable)
    }
}
