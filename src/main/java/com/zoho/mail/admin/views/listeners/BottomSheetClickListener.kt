/*
 * Callback for a bottom sheet button click, carrying details and button type.
 */
package com.zoho.mail.admin.views.listeners

interface BottomSheetClickListener {
	fun onBottomSheetClick(
		details: Any?,
		buttonType: Any
	)
}
