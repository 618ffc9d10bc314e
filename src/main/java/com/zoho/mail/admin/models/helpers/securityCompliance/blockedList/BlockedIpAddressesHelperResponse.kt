/*
 * Extends RetrofitResponse with a data field, declared non-null, that carries the blackListIP
 * entries read from the data key.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.blockedList

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class BlockedIpAddressesHelperResponse(

	@SerializedName("data")
	var data: BlockedIpAddressesData

) : RetrofitResponse()
