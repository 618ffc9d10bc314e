/*
 * Callback that receives an entered verification code together with the MailForward it belongs to.
 */
package com.zoho.mail.admin.views.fragments.users

import com.zoho.mail.admin.models.helpers.MailForward

interface VerifyMailForwardingListener {
    fun onVerifyBottomSheetClick(verifycode:String,mailforward: MailForward)
}
