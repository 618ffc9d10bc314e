/*
 * Callback passing four separate Boolean choices, in this fixed order, to one handler.
 */
package com.zoho.mail.admin.views.fragments.users

interface InActiveBottomSheetListener {
    fun onInactiveBottomsheetClick(blockincomingmail:Boolean,removemailforward:Boolean,removefromgroup:Boolean,removemailalias:Boolean)
}
