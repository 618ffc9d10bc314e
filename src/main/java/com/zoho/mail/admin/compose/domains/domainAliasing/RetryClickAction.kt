/*
 * Wraps a retry callback as a function object that runs it when invoked.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

private class RetryClickAction(
    private val onClickRetry: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onClickRetry()
  }
}
