/*
 * A shared singleton click action that does nothing when invoked.
 */
package com.zoho.signupuiframework.ui.screens

internal object NoOpActionA : () -> Unit {
    override fun invoke() = Unit
}
