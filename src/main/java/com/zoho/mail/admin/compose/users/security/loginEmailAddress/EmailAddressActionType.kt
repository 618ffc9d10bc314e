/*
 * Names three email address actions, each carrying a type string equal to its name.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

enum class EmailAddressActionType(val type:String) {
    RESEND("RESEND"),
    DELETE("DELETE"),
    PRIMARY("PRIMARY")
}
