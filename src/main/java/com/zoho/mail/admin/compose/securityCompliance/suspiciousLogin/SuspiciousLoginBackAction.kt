/*
 * Wraps a back-press callback in a function object that forwards each call.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

class SuspiciousLoginBackAction(
    private val onBackPressed: (() -> Unit),
) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
