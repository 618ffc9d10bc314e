/*
 * Turns a Firebase push message into a NotificationHelper, then decides where a tapped
 * notification leads. ProcessPushNotificaionObject reads the message's data map and the JSON in
 * its addInfo entry, fills the helper, and picks a localized title by type string.
 * userblocknotification and mxLookup refine USER_BLOCK and MXLOOKUP into narrower types by the
 * prefix of the message body. pushnotificationAction and notificationAction later switch on that
 * refined type against NotifiationCategory category strings and either open the user detail screen
 * or the notification list. The string constants at the end are the type keys used by the parsing
 * switch.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.Navigation
import com.google.firebase.messaging.RemoteMessage
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.NotificationHelper
import org.json.JSONObject

/**
 * Always returns a new helper, and never throws. An empty data map returns it with every field at
 * its default. Fields are filled in order, so any exception stops filling partway and the helper
 * keeps whatever was set before the failing line. msgBody must be set before the type switch,
 * because the USER_BLOCK and MXLOOKUP helpers read it.
 */
fun ProcessPushNotificaionObject(remoteMessage: RemoteMessage, context: Context) : NotificationHelper {
    val notificationHelper=NotificationHelper()
    try {
       if (remoteMessage.data.isNotEmpty()) {

            var data = remoteMessage.data
            var addInfo = data["addInfo"]
            // An addInfo value that is not valid JSON throws here, so none of the fields below are
            // set and the helper comes back unfilled.
            var jsonObject = JSONObject(addInfo)


            // Each !! below throws if that key is absent. The exception is caught at the end, so
            // one missing key leaves every later field unset.
            notificationHelper.notificationFromId = remoteMessage.from!!
            // optString yields an empty string, not null, when zuid is absent, which is why the
            // uid fallback below tests for empty.
            notificationHelper.zuid = jsonObject.optString("zuid")
            notificationHelper.msgBody = data["msg"]!!
            // The "E" value decides the title switch below and, after any refinement, the routing
            // in both action functions.
            notificationHelper.notificationType = jsonObject.optString("E")


            notificationHelper.rfid = data["rfid"]!!
            // A badge that is not an integer throws NumberFormatException. That leaves messegeId,
            // isSound, catergory, isShowNotification and severity at their defaults.
            notificationHelper.badge = data["badge"]!!.toInt()
            notificationHelper.messegeId = remoteMessage.messageId!!
           // Kotlin's toBoolean is true only for "true" in any letter case. "1" or "yes" give
           // false.
           notificationHelper.isSound = data["sound"]!!.toBoolean()
            notificationHelper.catergory = jsonObject.optString("cat")
           notificationHelper.isShowNotification = true
           // optInt gives 0 when SS is missing or not a number.
           notificationHelper.severity=jsonObject.optInt("SS")
           // Fall back to the payload's "uid" when addInfo carries no zuid
           if(notificationHelper.zuid.isNullOrEmpty()&& data["uid"]!=null){
               notificationHelper.zuid= data["uid"]!!
           }

            // The arms compare the raw type with the string constants at the end of this file. The
            // MAILBOX_ALERT arm compares with the NotifiationCategory category instead.
            when (notificationHelper.notificationType) {


                // The helper may overwrite notificationType as well as set the title, so the
                // stored type can differ from the value in addInfo.
                USER_BLOCK -> {
                    userblocknotification(notificationHelper, context)
                }

                MAILBOX_SIZE_EXCEEDS -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_mailBoxSizeExceeded)
                }
                MAIL_FORWARD_DISABLE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_mailForwardDisabled)
                }
                MAIL_FORWARD_FAIL -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_mailforwardfail)
                }
                MAIL_FORWARD_ENABLE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_mailForwardEnabled)
                }
                // Like USER_BLOCK, this may replace MXLOOKUP with a more specific type taken from
                // the message body.
                MXLOOKUP -> {
                    mxLookup(notificationHelper, context)
                }
                EMAIL_ROUTE_WARNING -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_emailroutewarning)
                }
                EMAIL_ROUTE_DISABLE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_emailRouteDisabled)
                }
                MAIL_MODERATION_MAIL -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_moderationmail)
                }
                MAIL_MODERATION_APPROVE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_mailmoderationapprove)
                }
                MAIL_MODERATION_REJECT -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_mailmoderationreject)
                }
                ORG_USER_COUNT_EXCEED -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_mailBoxSizeExceeded)
                }
                MAILHOSTING_ENABLE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_mailhostenabled)
                }
                MAILHOSTING_DISABLE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_mailhostdisabled)
                }

                DOMAIN_RENEWAL -> {

                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_domainRenewal)
                }
                DKIM_UPDATE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_dkimUpdate)
                }
                SPF_UPDATE -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_spfUpdate)
                }

                // The title is the type with underscores turned into spaces, so "MAILGROUP_ALERT"
                // becomes "MAILGROUP ALERT".
                MAILGROUP_ALERT ->{
                    notificationHelper.titleText=notificationHelper.notificationType.replace("_"," ")
                }
                NotifiationCategory.MAILBOX_ALERT.category -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.notification_mailboxalert)
                }
                EMERGENCY_ALERT -> {
                    notificationHelper.titleText =
                        context.resources.getString(R.string.pn_header_emergency_alet)
                }


                else -> {
                    // Any type with no arm gets a title derived from the type string, for example
                    // "ABC_DEF" becomes "ABC DEF". An empty type gives an empty title.
                    notificationHelper.titleText=notificationHelper.notificationType.replace("_"," ")
                }
            }

        }

    }catch (e: Exception) {
       // Malformed payloads leave the helper partially filled
       }

    // Also reached after a caught exception, so callers may get a helper whose title and type are
    // still empty.
    return notificationHelper

}

/**
 * Chooses a type by a case-sensitive prefix of msgBody, and the first matching arm wins. For
 * example "Incoming mail stopped" becomes INCOMING_BLOCK. A body starting with "incoming" in lower
 * case falls to else, keeps USER_BLOCK and gets the title "USER BLOCK".
 */
fun userblocknotification(
    notificationHelper: NotificationHelper,
    context: Context
) {
    when {
        // Changing notificationType here means the action functions route on the narrower type,
        // not on USER_BLOCK.
        notificationHelper.msgBody.startsWith("Outgoing") -> {
            notificationHelper.notificationType = OUTGOING_BLOCK
            notificationHelper.titleText =
                context.resources.getString(R.string.notification_outgoingBlocked)
        }
        notificationHelper.msgBody.startsWith("Incoming") -> {
            notificationHelper.notificationType = INCOMING_BLOCK
            notificationHelper.titleText =
                context.resources.getString(R.string.notification_incomingBlocked)
        }
        notificationHelper.msgBody.startsWith("IMAP") -> {
            notificationHelper.notificationType = IMAP_BLOCK
            notificationHelper.titleText =
                context.resources.getString(R.string.notification_imapBlocked)
        }
        notificationHelper.msgBody.startsWith("POP") -> {
            notificationHelper.notificationType = POP_BLOCK
            notificationHelper.titleText =
                context.resources.getString(R.string.notification_popBlocked)
        }
        else -> {
            notificationHelper.titleText=notificationHelper.notificationType.replace("_"," ")
        }
    }
}

/**
 * Same prefix scheme as userblocknotification. "Domain…" gives MX_RECORD, "Some…" gives
 * MX_RECORD_WARNING, and anything else keeps MXLOOKUP with the title "MXLOOKUP".
 */
fun mxLookup(
    notificationHelper: NotificationHelper,
    context: Context
) {
    when {
        notificationHelper.msgBody.startsWith("Domain") -> {
            notificationHelper.notificationType = MX_RECORD
            notificationHelper.titleText =
                context.resources.getString(R.string.notification_mxDisabled)
        }
        notificationHelper.msgBody.startsWith("Some") -> {
            notificationHelper.notificationType = MX_RECORD_WARNING
            notificationHelper.titleText =
                context.resources.getString(R.string.notification_mxWarning)
        }
        else -> {
            notificationHelper.titleText=notificationHelper.notificationType.replace("_"," ")
        }
    }
}

/**
 * Routes a tapped push notification. Arms are checked top to bottom and the first match runs.
 * Types tied to a user open the user detail screen and the rest open the notification list. Unlike
 * notificationAction, a type that matches no arm still opens the list.
 */
fun pushnotificationAction(notifyobject: NotificationHelper, activity: Activity) {
    when (notifyobject.notificationType) {

        // A MAILBOX_ALERT tap neither logs nor navigates.
        NotifiationCategory.MAILBOX_ALERT.category ->{
        }
        NotifiationCategory.MAIL_FORWARD_DISABLE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            // showUserDetailScreen returns without navigating when msgBody has no address, so
            // these arms can leave the current screen unchanged.
            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.MAIL_FORWARD_FAIL.category -> {
            showUserDetailScreen(notifyobject, activity)

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAIL_FORWARD_ENABLE.category -> {

            showUserDetailScreen(notifyobject, activity)
            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.EMAIL_ROUTE_WARNING.category -> {
            // Opens the list without arguments, so the destination gets no data from this helper.
            showNotificationFragment(notifyobject, activity)

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.USER_BLOCK.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.INCOMING_BLOCK.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.OUTGOING_BLOCK.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.MAILBOX_SIZE_EXCEEDS.category-> {
            showNotificationFragment(notifyobject, activity)
            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAILBOX_SIZE_LIMIT.category -> {
            showNotificationFragment(notifyobject, activity)

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.EMAIL_ROUTE_DISABLE.category -> {
            showNotificationFragment(notifyobject, activity)
            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAIL_MODERATION_MAIL.category -> {
            showNotificationFragment(notifyobject, activity)

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAIL_MODERATION_APPROVE.category -> {
            showNotificationFragment(notifyobject, activity)

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAIL_MODERATION_REJECT.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.ORG_USER_COUNT_EXCEED.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.MAILHOSTING_ENABLE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.MAILHOSTING_DISABLE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.MAIL_MODERATION_APPROVE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.DOMAIN_RENEWAL.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.DKIM_UPDATE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }
        NotifiationCategory.SPF_UPDATE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showNotificationFragment(notifyobject, activity)

        }

        NotifiationCategory.MAILGROUP_ALERT.category ->{
            logger("notificationaction", notifyobject.notificationType)
            showNotificationFragment(notifyobject, activity)
        }
        else -> {
            showNotificationFragment(notifyobject, activity)
        }
    }
}

/**
 * Matches the same types as pushnotificationAction, but only the forward and block arms navigate,
 * to user detail. Every other listed arm just logs. With no else branch, an unlisted type does
 * nothing at all.
 */
fun notificationAction(notifyobject: NotificationHelper, activity: Activity) {
    when (notifyobject.notificationType) {

        NotifiationCategory.MAILBOX_ALERT.category ->{
        }
        NotifiationCategory.MAIL_FORWARD_DISABLE.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.MAIL_FORWARD_FAIL.category -> {
            showUserDetailScreen(notifyobject, activity)

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAIL_FORWARD_ENABLE.category -> {

            showUserDetailScreen(notifyobject, activity)
            logger("notificationaction", notifyobject.notificationType)

        }
        // Here EMAIL_ROUTE_WARNING only logs, while pushnotificationAction also opens the
        // notification list for it.
        NotifiationCategory.EMAIL_ROUTE_WARNING.category -> {
            logger("notificationaction", notifyobject.notificationType)



        }
        NotifiationCategory.USER_BLOCK.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.INCOMING_BLOCK.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        NotifiationCategory.OUTGOING_BLOCK.category -> {
            logger("notificationaction", notifyobject.notificationType)

            showUserDetailScreen(notifyobject, activity)
        }
        // The size, route, moderation, hosting, domain, DKIM, SPF and mail group arms from here
        // down only log and never navigate.
        NotifiationCategory.MAILBOX_SIZE_EXCEEDS.category-> {

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAILBOX_SIZE_LIMIT.category -> {


            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.EMAIL_ROUTE_DISABLE.category -> {

            logger("notificationaction", notifyobject.notificationType)

        }
        NotifiationCategory.MAIL_MODERATION_MAIL.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.MAIL_MODERATION_APPROVE.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.MAIL_MODERATION_REJECT.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.ORG_USER_COUNT_EXCEED.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.MAILHOSTING_ENABLE.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.MAILHOSTING_DISABLE.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.MAIL_MODERATION_APPROVE.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.DOMAIN_RENEWAL.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.DKIM_UPDATE.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }
        NotifiationCategory.SPF_UPDATE.category -> {
            logger("notificationaction", notifyobject.notificationType)


        }

        NotifiationCategory.MAILGROUP_ALERT.category ->{
            logger("notificationaction", notifyobject.notificationType)
        }
    }
}

/**
 * Opens user detail for the first address that getEmailIdList finds in msgBody. A null or empty
 * result returns before anything is bundled or navigated. The helper must be Parcelable for
 * putParcelable to accept it.
 */
fun showUserDetailScreen(notificationHelper: NotificationHelper, context: Activity) {
    val bundle: Bundle = Bundle()
    val mailistforUserDetailpage = getEmailIdList(notificationHelper.msgBody)
    // When msgBody holds no address there is no user to open, so nothing navigates.
    val mailid = mailistforUserDetailpage?.firstOrNull() ?: return
    // Set before bundling so the destination receives the helper with the flag already true.
    notificationHelper.isShowNotification = true;
    // The keys "notification_helper" and "mailid" must match what the user detail destination
    // reads.
    bundle.putParcelable(
        "notification_helper",
        notificationHelper
    )

    // The first address found in msgBody.
    bundle.putString("mailid", mailid)
    // Navigation.findNavController throws IllegalStateException if the activity has no view with
    // this id that hosts a NavController. A tap must therefore be handled by an activity that
    // holds my_nav_host_fragment.
    Navigation.findNavController(context, R.id.my_nav_host_fragment)
        .navigate(R.id.usersdetailfragment_dest, bundle)
}
 /**
  * Ignores the helper entirely and always navigates to the notification list with no arguments.
  */
 fun showNotificationFragment(notificationHelper: NotificationHelper, context: Activity) {


         Navigation.findNavController(context, R.id.my_nav_host_fragment)
             .navigate(R.id.notificationlist_dest)


}

/**
 * Type keys compared with the addInfo "E" value in the parsing switch, or assigned to
 * notificationType by the refiners. Changing one of these strings changes which payloads reach its
 * title arm.
 */
val NOTIFICATION_DEFAULT="NOTIFICATION_DEFAULT"
val MAIL_FORWARD_DISABLE = "MAIL_FORWARD_DISABLE"
val MAIL_FORWARD_FAIL = "MAIL_FORWARD_FAIL"
val MAIL_FORWARD_ENABLE = "MAIL_FORWARD_ENABLE"
val MAILBOX_ALERT = "MAILBOX_ALERT"
val EMAIL_ROUTE_WARNING = "EMAIL_ROUTE_WARNING"
val USER_BLOCK = "USER_BLOCK"
/**
 * INCOMING_BLOCK and OUTGOING_BLOCK are only assigned by userblocknotification. Arriving directly
 * in addInfo, they have no arm in the parsing switch and get the underscore-replaced title.
 */
val INCOMING_BLOCK = "INCOMING_BLOCK"
val OUTGOING_BLOCK = "OUTGOING_BLOCK"
val MAILBOX_SIZE_EXCEEDS = "MAILBOX_SIZE_EXCEEDS"
val MAILBOX_SIZE_LIMIT = "MAILBOX_SIZE_LIMIT"
val EMAIL_ROUTE_DISABLE = "EMAIL_ROUTE_DISABLE"
val MAIL_MODERATION_MAIL = "MAIL_MODERATION_MAIL"
val MAIL_MODERATION_APPROVE = "MAIL_MODERATION_APPROVE"
val MAIL_MODERATION_REJECT = "MAIL_MODERATION_REJECT"
val ORG_USER_COUNT_EXCEED = "ORG_USER_COUNT_EXCEED"
val MAILHOSTING_ENABLE = "MAILHOSTING_ENABLE"
val MAILHOSTING_DISABLE = "MAILHOSTING_DISABLE"
val DOMAIN_RENEWAL = "DOMAIN_RENEWAL"
val DKIM_UPDATE = "DKIM_UPDATE"
val SPF_UPDATE = "SPF_UPDATE"
/**
 * IMAP_BLOCK and POP_BLOCK are set only by userblocknotification. If either arrives directly, it
 * falls to the else title.
 */
val IMAP_BLOCK = "IMAP_BLOCK"
val POP_BLOCK = "POP_BLOCK"
val MXLOOKUP = "MXLOOKUP"
/**
 * MX_RECORD and MX_RECORD_WARNING are set only by mxLookup from the msgBody prefixes "Domain" and
 * "Some".
 */
val MX_RECORD = "MX_RECORD"
val MX_RECORD_WARNING = "MX_RECORD_WARNING"
val MAILGROUP_ALERT ="MAILGROUP_ALERT"
val EMERGENCY_ALERT ="EMERGENCY_ALERT"
