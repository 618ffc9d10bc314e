/*
 * Builds a fixed list of six admin notifications in the shape of the notification response, for
 * use in place of a live call. getNotificationMockData creates each NotificationResponseDataItem
 * with its nested NotificationData and appends it to one mutable list. The returned order is the
 * insertion order: three mail-forward events followed by three USER_BLOCK events. No state is kept
 * between calls, because each call builds a new list.
 */
package com.zoho.mailadminapiframework.api.model.mockResponse.notification

import com.zoho.mailadminapiframework.api.model.response.notification.NotificationData
import com.zoho.mailadminapiframework.api.model.response.notification.NotificationResponseDataItem

object NotificationMockData {
    fun getNotificationMockData(): List<NotificationResponseDataItem> {

        // In all six items, the outer notificationType equals the one in data, and errorId repeats
        // as the second and third parts of eventId. accountId equals the first part, so
        // 1729590423332_1017_1017 goes with accountId 1729590423332 and errorId 1017; keep these
        // in step when adding entries.
        val notifications = mutableListOf<NotificationResponseDataItem>()

        // Only this item passes id and additionalInfo as null explicitly, while the others omit
        // those arguments and take the constructors' defaults. In forward events the message names
        // mailBoxAddress as the source and emailAddress as the target account, here admin to
        // userone.
        notifications.add(
            NotificationResponseDataItem(
                message = "Mail forward has been Enabled for admin@shoporg.example to account userone@shoporg.example.",
                executionTime = "TUE OCT 22",
                eventId = "1729590423332_1017_1017",
                errorId = "1017",
                status = "16",
                moduleType = 4,
                priority = 1,
                eventTime = "1729590423332",
                notificationType = "MAIL_FORWARD_ENABLE",
                data = NotificationData(
                    id = null,
                    notificationType = "MAIL_FORWARD_ENABLE", emailAddress = "userone@shoporg.example",
                    moduleType = 4,
                    loginId = "60033549196",
                    emailId = 60033549196,
                    mailBoxAddress = "admin@shoporg.example"
                ),
                accountId = "1729590423332",
                additionalInfo = null
            )
        )

        //adding 2 object
        notifications.add(
            NotificationResponseDataItem(
                message = "Mail forward has been disabled for userone@testorg.example to account usertwo@testorg.example.",
                executionTime = "WED OCT 23",
                moduleType = 3,
                priority = 1,
                errorId = "1006",
                status = "16",
                notificationType = "MAIL_FORWARD_DISABLE",
                eventTime = "1729681985481",
                eventId = "1729681985481_1006_1006",
                accountId = "1729681985481",
                data = NotificationData(
                    notificationType = "MAIL_FORWARD_DISABLE",
                    moduleType = 3,
                    emailAddress = "usertwo@testorg.example",
                    emailId = 60033793580,
                    mailBoxAddress = "userone@testorg.example",
                    loginId = "60021743375"
                )
            )
        )

        // Unlike the first two items, eventTime here differs from the leading number of eventId.
        // The outer moduleType is 3 while data.moduleType is 4, so a consumer reading one field
        // cannot infer the other.
        notifications.add(
            NotificationResponseDataItem(
                message = "Mail forward has been Enabled for userone@testorg.example to account usertwo@testorg.example.",
                executionTime = "WED OCT 23",
                moduleType = 3,
                priority = 1,
                errorId = "1017",
                status = "16",
                notificationType = "MAIL_FORWARD_ENABLE",
                eventTime = "1729681985481",
                eventId = "1729681961126_1017_1017",
                accountId = "1729681961126",
                data = NotificationData(
                    notificationType = "MAIL_FORWARD_ENABLE",
                    emailAddress = "usertwo@testorg.example",
                    emailId = 60033793580,
                    moduleType = 4,
                    mailBoxAddress = "userone@testorg.example",
                    loginId = "60021743375"
                )
            )
        )

        // USER_BLOCK data carry detailedStatus, userMessage and enabled = false instead of
        // emailAddress and emailId. SMTPOUT pairs with the outgoing-block message here, while the
        // last item pairs SMTPIN with an incoming block.
        notifications.add(
            NotificationResponseDataItem(
                message = "Outgoing has been blocked for userone@testorg.example. The user will be not be able to send mails.",
                executionTime = "TUE OCT 22",
                moduleType = 3,
                priority = 1,
                errorId = "1002",
                status = "16",
                notificationType = "USER_BLOCK",
                eventTime = "1729681985481",
                eventId = "1729595480929_1002_1002",
                accountId = "1729595480929",
                data = NotificationData(
                    notificationType = "USER_BLOCK",
                    mailBoxAddress = "userone@testorg.example",
                    loginId = "60033793580",
                    moduleType = 3,
                    detailedStatus = "SMTPOUT",
                    userMessage = "Mailbox Disabled",
                    enabled = false
                )
            )
        )
        // This item repeats the previous one field for field except eventId and accountId, so two
        // entries with the same message are told apart only by those values.
        notifications.add(
            NotificationResponseDataItem(
                message = "Outgoing has been blocked for userone@testorg.example. The user will be not be able to send mails.",
                executionTime = "TUE OCT 22",
                moduleType = 3,
                priority = 1,
                errorId = "1002",
                status = "16",
                notificationType = "USER_BLOCK",
                eventTime = "1729681985481",
                eventId = "1729595475758_1002_1002",
                accountId = "1729595475758",
                data = NotificationData(
                    notificationType = "USER_BLOCK",
                    mailBoxAddress = "userone@testorg.example",
                    loginId = "60033793580",
                    moduleType = 3,
                    detailedStatus = "SMTPOUT",
                    userMessage = "Mailbox Disabled",
                    enabled = false
                )
            )
        )
        // This is the only entry for userthree and the only SMTPIN block. Here, as in every item,
        // executionTime is a literal display string that nothing computes from eventTime.
        notifications.add(
            NotificationResponseDataItem(
                message = "Incoming has been blocked for userthree@testorg.example. The user will not receiving mails to his mailbox.",
                executionTime = "THU SEP 26",
                moduleType = 3,
                priority = 1,
                errorId = "1001",
                status = "16",
                notificationType = "USER_BLOCK",
                eventTime = "1729681985481",
                eventId = "1727351009259_1001_1001",
                accountId = "1727351009259",
                data = NotificationData(
                    notificationType = "USER_BLOCK",
                    mailBoxAddress = "userthree@testorg.example",
                    loginId = "60029777259",
                    moduleType = 3,
                    detailedStatus = "SMTPIN",
                    userMessage = "Mailbox Disabled",
                    enabled = false
                )
            )
        )

        // Returns the mutable list through the read-only List type, so callers get six items in
        // insertion order.
        return notifications
    }
}
