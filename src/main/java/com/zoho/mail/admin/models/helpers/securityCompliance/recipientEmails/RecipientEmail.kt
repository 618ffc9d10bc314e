/*
 * Pairs a category with an email; without SerializedName, Gson matches JSON keys to the property
 * names.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails

data class RecipientEmail(

	var category: String? = null,

	var email: String? = null

)
