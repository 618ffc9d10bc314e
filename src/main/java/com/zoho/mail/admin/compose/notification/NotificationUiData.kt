/*
 * Holds one notification row's header text, message body and display date.
 */
package com.zoho.mail.admin.compose.notification

data class NotificationUiData(
    var notificationType: String = "",
    var msgBody:Any?=null,
    val dateTime: String
)
