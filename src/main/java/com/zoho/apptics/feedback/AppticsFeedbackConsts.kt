/*
 * String keys for feedback values such as type, log flag, attachment file name, size and position,
 * source, previous screen and orientation.
 */
package com.zoho.apptics.feedback

internal object AppticsFeedbackConsts {

    const val TYPE = "type"
    const val IS_LOGS = "isLogs"
    const val FILE_NAME = "fileName"
    const val FILE_SIZE = "fileSize"
    const val DEFAULT_FEEDBACK_MESSAGE = "defaultFeedbackMessage"
    const val ATTACHMENT_POSITION = "attachmentPosition"
    const val FEEDBACK_SOURCE = "source"
    const val PREVIOUS_SCREEN_NAME = "previousScreenName"
    const val ORIENTATION = "orientation"

}
