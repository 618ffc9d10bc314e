/*
 * Extends RetrofitResponse with a data field, declared non-null, that carries the recipientEmail
 * list read from the data key.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class RecipientEmailsHelperResponse(

	@SerializedName("data")
	var data: RecipientEmailData

) : RetrofitResponse()
