/*
 * Extends RetrofitResponse with a data field that wraps the whiteListIP list, read from the data
 * key and null when not set.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.allowedList

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class AllowedIpAddressesHelperResponse(

	@SerializedName("data")
	var data: AllowedIpAddressesData? = null

) : RetrofitResponse()
