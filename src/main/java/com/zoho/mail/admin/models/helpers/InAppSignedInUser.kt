/*
 * Plain value record of a signed-in user's zuid, email and consent status.
 */
package com.zoho.mail.admin.models.helpers

data class InAppSignedInUser(
    val zuId: String,
    val email: String,
    val consentStatus: Int
)
