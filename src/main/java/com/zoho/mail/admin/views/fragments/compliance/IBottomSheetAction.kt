/*
 * Single-method contract that the list hosts call to open a page's bottom sheet.
 */
package com.zoho.mail.admin.views.fragments.compliance

interface IBottomSheetAction {
    fun showBottomSheet()
}
