/*
 * Header, HTML description and button text shown by MailAdminInfoDialog.
 */
package com.zoho.mail.admin.views.dialogs

class InforDialogPrams {
    lateinit var headertext: String
    lateinit var descriptiontext: String
    lateinit var okButtonText: String
}
