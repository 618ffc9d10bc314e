/*
 * Single-method callback that hands one Boolean, unblockeEmail, from a click to its handler.
 */
package com.zoho.mail.admin.views.fragments.users

interface ActiveBottomSheetListener {
    fun onActiveBottomsheetClick(unblockeEmail:Boolean)
}
