/*
 * Two callbacks: one passes a mail ID, a category and a BlockListMail, and the other signals a
 * close.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.BlockListMail

interface ChangeBottomSheetClickListener {
    fun onChangeBottomsheetClick(mailid: String, category: String, blockmail: BlockListMail)
    fun onClose()
}
