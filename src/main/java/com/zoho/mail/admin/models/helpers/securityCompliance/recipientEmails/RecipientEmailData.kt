/*
 * Holds the list of RecipientEmail entries that Gson reads from the recipientEmail key.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails

import com.google.gson.annotations.SerializedName

data class RecipientEmailData(

	@SerializedName("recipientEmail")
	var recipientEmail: List<RecipientEmail>

)
