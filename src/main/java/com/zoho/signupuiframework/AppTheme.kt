/*
 * Theme choices; SYSTEM_DEFAULT makes SignupComposeActivity follow the system dark setting.
 */
package com.zoho.signupuiframework

enum class AppTheme {
    LIGHT,
    DARK,
    SYSTEM_DEFAULT
}
