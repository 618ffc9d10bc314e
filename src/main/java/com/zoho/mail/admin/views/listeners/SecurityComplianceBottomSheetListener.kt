/*
 * Callbacks from a security-compliance bottom sheet after adding, removing or changing an entry's
 * action, or after it closes.
 */
package com.zoho.mail.admin.views.listeners

import com.zoho.mail.admin.models.helpers.BlockListMail

interface SecurityComplianceBottomSheetListener {
	fun onAddSuccess(mailId: String, category:String = "")
	fun onRemoveSuccess(mailId: String)
	fun onCloseOfBottomSheet()
	fun onChangeActionSuccess(mailId: String, actionType: String, item: BlockListMail?)
}
