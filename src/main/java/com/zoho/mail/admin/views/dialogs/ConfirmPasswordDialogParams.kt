/*
 * Holds the four texts a confirm-password dialog shows; reading one before it is set throws.
 */
package com.zoho.mail.admin.views.dialogs

class ConfirmPasswordDialogParams {

    lateinit var headertext : String

    lateinit var descriptiontext : String

    lateinit var confirmbuttontext : String

    lateinit var cancelbuttontext : String
}
