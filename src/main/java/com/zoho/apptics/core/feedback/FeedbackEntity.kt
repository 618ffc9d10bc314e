/*
 * One stored feedback with its device and user row ids.
 */
package com.zoho.apptics.core.feedback

/**
 * A feedback waiting to be sent (table FeedbackEntity); feedInfoJson is the report.
 */
data class FeedbackEntity(
    val deviceRowId: Int,
    val userRowId: Int
) {
    var rowId: Int = 0
    var feedbackId: Long = 0L
    var feedInfoJson: String = ""
    /**
     * An empty value means none; send then leaves out the "guestmam" key.
     */
    var guestMam: String = ""
    var syncFailedCounter: Int = 0
}
