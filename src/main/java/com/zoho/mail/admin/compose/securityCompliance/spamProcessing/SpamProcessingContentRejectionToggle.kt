/*
 * Adapts a Boolean toggle listener to a no-argument callback that runs on every change, whatever
 * the new state.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

internal class SpamProcessingContentRejectionToggle(private val onSpamRejectionStatusChanged: () -> Unit): (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        onSpamRejectionStatusChanged.invoke()
    }

}
