/*
 * Wraps the back callback as a function object that forwards each call.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal class AddDomainAliasingBackAction(private val onBackPressed: () -> Unit) : () -> Unit {
    override fun invoke() = onBackPressed()
}
