/*
 * Holds the texts and visibility flags for a confirmation dialog. The texts are lateinit and must
 * be assigned before they are read; the confirm button, cancel button and separator are all shown
 * unless turned off.
 */
package com.zoho.mail.admin.views.dialogs

class ConfirmDialogParams{
    lateinit var headertext: String
    lateinit var descriptiontext: String
    lateinit var confirmbuttontext: String
    lateinit var cancelbuttontext: String
    var isConfirmButtonVisible: Boolean = true
    var isCancelButtonVisible: Boolean = true
    var isButtonsSeparatorVisible: Boolean = true

}
