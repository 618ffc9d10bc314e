/*
 * Holds the header, description and two button texts for AddMailforwardConfirmDialog; each must be
 * assigned before it is read.
 */
package com.zoho.mail.admin.views.dialogs

class AddmailforwardParams {
    lateinit var headertext: String
    lateinit var descriptiontext: String
    lateinit var confirmbuttontext: String
    lateinit var cancelbuttontext: String
}
