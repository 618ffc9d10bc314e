/*
 * Turns one suspicious-login record into the display model for a single list row. It reads each
 * field through orEmpty or orZero, so every value handed to SuspiciousUiData is non-null.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import android.content.Context
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginData
import com.zoho.mail.admin.views.utils.convertTimeStampToDateTime
import com.zoho.mail.admin.views.utils.getListBackgroundColors
import com.zoho.mail.admin.views.utils.getSumofDigits
import com.zoho.mail.admin.views.utils.getTextImageChar
import com.zoho.mail.admin.views.utils.orZero

fun SuspiciousLoginData.toSuspiciousLoginData(context: Context) = with(context) {

   // Inside with(context) the Context is the receiver, so the record's own fields must be reached
   // through the labelled this.
   return@with SuspiciousUiData(
        initialLetter = this@toSuspiciousLoginData.displayName.orEmpty().getTextImageChar(),
        initialLetterBgColor = getListBackgroundColors(context,
          getSumofDigits(context, this@toSuspiciousLoginData.zuid.orZero().toString())
        ),
        name = this@toSuspiciousLoginData.displayName.orEmpty(),
        location = this@toSuspiciousLoginData.location.orEmpty(),
        date =this@toSuspiciousLoginData.date.orZero().convertTimeStampToDateTime().orEmpty(),
        email = this@toSuspiciousLoginData.emailAddress.orEmpty(),
        requestType = this@toSuspiciousLoginData.requestType.orEmpty(),
        ipAddress =  this@toSuspiciousLoginData.ip.orEmpty()

    )

}
