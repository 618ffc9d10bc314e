/*
 * Holds a suspending lambda and runs it only when execute is awaited.
 */
package com.zoho.mail.admin.views.fragments.compliance

internal class ApiCallRunner(
    private val call: suspend () -> Unit
) {
    suspend fun execute() {
        call()
    }
}
