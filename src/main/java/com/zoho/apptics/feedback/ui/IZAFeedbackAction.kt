package com.zoho.apptics.feedback.ui

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment

/**
 * The starting state of the feedback screen: the accounts it offers and the attachments.
 */
internal interface IZAFeedbackAction {
    val accountsList: ArrayList<String>
    val guestMamsList: ArrayList<String>
    val currentSelectedAccountPosition: Int
    val attachments: ArrayList<IZAFeedbackAttachment>
}
