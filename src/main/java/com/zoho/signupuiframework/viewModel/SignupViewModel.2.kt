package com.zoho.signupuiframework.viewModel

/**
 * Log tag for this file; nothing shown reads it.
 */
private const val tag = "SignupViewModel"
