/*
 * Pairs a category string with an email string, both read by Gson and both nullable.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.blockedList

import com.google.gson.annotations.SerializedName

data class BlackListIP(

	@SerializedName("category")
	var category: String? = null,

	@SerializedName("email")
	var email: String? = null

)
