/*
 * Named function object that forwards each call to the given retry lambda.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal class AddDomainAliasingSomethingWentWrongRetryAction(private val onClickRetry: () -> Unit) : () -> Unit {
    override fun invoke() = onClickRetry()
}
