/*
 * Pairs an email string with a suspending delete callback supplied by its creator.
 */
package com.zoho.mail.admin.viewmodels

data class AdminList(
    val email: String,
    val delete: suspend () -> Unit
)
