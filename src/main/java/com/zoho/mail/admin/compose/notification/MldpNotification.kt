/*
 * Defines a data class of notification fields that all default to empty strings, with a builder
 * that wraps the two addresses in bold HTML. It also defines a paging flow holding one fixed
 * NotificationHelper, and a String extension that parses HTML into an AnnotatedString so that
 * markup can be drawn by Compose text.
 */
package com.zoho.mail.admin.compose.notification

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.paging.PagingData
import com.zoho.mail.admin.models.helpers.NotificationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Sample notification used by the notification screen previews.
 */
data class MldpNotification(
    val orgId: String = "",
    val notificationType: String = "",
    val notificationTime: String = "",
    val usrZuid: String = "",
    val category: String = "",
    val primaryEmailAddress: String = "",
    val notifyId: String = "",
    val secondaryEmailAddress: String = "",
    val loggedInUserZuid: String = "",
    val primary_domain: String = "",
    val loggedInUserName: String = "",
    val loggedInADMinName: String = ""
) {
    /**
     * The notification text as HTML, naming the two addresses involved.
     */
    fun getMessage(): String = "<b>$primaryEmailAddress</b> $notificationType <b>$secondaryEmailAddress</b>"

    /**
     * flowOf emits a single PagingData built from a one-item list and then completes, so
     * collectors never see a second page.
     */
    companion object {
        /**
         * One page holding a sample notification, for previews of the list screen.
         */
        val mldpNotification: Flow<PagingData<NotificationHelper>> = flowOf(
            PagingData.from(listOf(NotificationHelper(notificationType = "mailforwardfail", catergory = "mailforward")))
        )
    }
}

/**
 * Lets the bold markup from getMessage be shown in Compose text as styled spans.
 */
fun String.convertHtmlToAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)
