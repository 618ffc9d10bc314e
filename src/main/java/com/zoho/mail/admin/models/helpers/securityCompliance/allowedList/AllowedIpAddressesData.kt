/*
 * Holds the list of IP strings Gson reads from the whiteListIP key, null when not set.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.allowedList

import com.google.gson.annotations.SerializedName

data class AllowedIpAddressesData(

	@SerializedName("whiteListIP")
	var whiteListIP: List<String>? = null

)
