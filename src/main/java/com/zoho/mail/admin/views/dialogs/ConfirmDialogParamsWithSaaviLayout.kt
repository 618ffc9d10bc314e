/*
 * Holds the header, description and two button texts for a confirmation dialog; each must be
 * assigned before it is read.
 */
package com.zoho.mail.admin.views.dialogs

class ConfirmDialogParamsWithSaaviLayout {
    lateinit var dialogHeaderText: String
    lateinit var dialogDescriptionText: String
    lateinit var confirmButtonText: String
    lateinit var cancelButtonText: String
}
