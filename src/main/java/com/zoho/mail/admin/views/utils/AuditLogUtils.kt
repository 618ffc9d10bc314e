/*
 * Maps each audit-log event category filter to the search key sent with audit-log queries. Each
 * key is the text "category" and a number joined by a percent-encoded colon.
 */
package com.zoho.mail.admin.views.utils

import com.zoho.mail.admin.views.fragments.EventCategoryFilter

fun getEventCatergoriesSearchKey(details: EventCategoryFilter): String {
	// The when has no else branch, so a new EventCategoryFilter constant will not compile until it
	// gets a key here.
	return when (details) {
		// "%3A" is the URL encoding of ":", so this decodes to "category:1002".
		EventCategoryFilter.DOMAIN -> "category%3A1002"
		EventCategoryFilter.USERS -> "category%3A1003"
		EventCategoryFilter.GROUPS -> "category%3A1004"
		EventCategoryFilter.EMAILPOLICY -> "category%3A1005"
		EventCategoryFilter.EMAILRESTRICTION -> "category%3A1006"
		EventCategoryFilter.ACCOUNTRESTRICTION -> "category%3A1007"
		EventCategoryFilter.ACCESSRESTRICTION -> "category%3A1008"
		EventCategoryFilter.FORWARDRESTRICTION -> "category%3A1009"
		EventCategoryFilter.SPAMVERIFICATION -> "category%3A1010"
		EventCategoryFilter.MIGRATION -> "category%3A10012"
		EventCategoryFilter.TRUSTEDLIST -> "category%3A1023"
		EventCategoryFilter.ALLOWEDLIST -> "category%3A1024"
		EventCategoryFilter.BLOCKEDLIST -> "category%3A1025"
		EventCategoryFilter.BLOCKLISTPATTERN -> "category%3A1026"
		EventCategoryFilter.INTERNATIONSPAM -> "category%3A1027"
		EventCategoryFilter.PHISHINGMALWARE -> "category%3A1028"
		EventCategoryFilter.QUARANTINE -> "category%3A1031"
	}
}
