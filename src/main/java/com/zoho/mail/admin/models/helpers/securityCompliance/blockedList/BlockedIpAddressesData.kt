/*
 * Holds the list of BlackListIP entries that Gson reads from the blackListIP key.
 */
package com.zoho.mail.admin.models.helpers.securityCompliance.blockedList

import com.google.gson.annotations.SerializedName

data class BlockedIpAddressesData(

	@SerializedName("blackListIP")
	var blackListIP: List<BlackListIP>

)
