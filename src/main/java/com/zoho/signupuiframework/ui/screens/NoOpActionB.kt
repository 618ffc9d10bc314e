/*
 * Another shared singleton click action whose invoke does nothing.
 */
package com.zoho.signupuiframework.ui.screens

internal object NoOpActionB : () -> Unit {
    override fun invoke() = Unit
}
