/*
 * Pages admin notifications from the mail admin API into a StateFlow and turns each loaded
 * NotificationHelper into display data. Creating the ViewModel starts a Pager; its PagingData is
 * collected on the IO dispatcher and pushed into the exposed flow. The UI then calls
 * getNotificationData for each item, passing a Context so headers can be resolved from string
 * resources. For a set of alert categories the body goes through getSpannableString so e-mail
 * addresses stand out, while the other categories keep the plain string.
 */
package com.zoho.mail.admin.compose.notification

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.utils.NotificationUtil
import com.zoho.mail.admin.views.utils.NotifiationCategory
import com.zoho.mailadminapiframework.api.core.MailAdminApiSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationViewModel(): ViewModel() {

    /**
     * One SDK instance, handed to every NotificationPagingSource the Pager creates.
     */
    private val apiSDK = MailAdminApiSdk.getInstance()

    /**
     * Starts as empty PagingData so collectors have a value before the first page arrives; only
     * fetchAllNotificationData writes to it.
     */
    private val _notificationList  = MutableStateFlow(PagingData.empty<NotificationHelper>())
    val notificationList: StateFlow<PagingData<NotificationHelper>> = _notificationList.asStateFlow()

    init {
        // Loading begins as soon as the ViewModel is created, so the UI needs no separate call to
        // start it.
        fetchAllNotificationData()
    }


    private fun fetchAllNotificationData(){
        // Runs on the IO dispatcher, and collect suspends for as long as the Pager flow stays
        // active, so this coroutine lasts until viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {

            // Pages hold 20 items, and the next page is requested once the list is scrolled within
            // 5 items of the loaded end. The factory builds a fresh NotificationPagingSource
            // whenever paging needs a new one, such as after invalidation. cachedIn keeps loaded
            // pages in viewModelScope, so a UI that collects again does not refetch.
            val flow = Pager(
                config = PagingConfig(

                    pageSize = 20,
                    prefetchDistance = 5
                ),
                pagingSourceFactory = { NotificationPagingSource(apiSDK) }
            ).flow.cachedIn(viewModelScope)
            flow.collect {
                // Each new PagingData generation replaces the previous one wholesale.
                _notificationList.value = it
            }
        }
    }

    /**
     * The date is lowercased and passed through NotificationUtil.capitalizeFirstLetter. The
     * category chain then overwrites notificationType with a localized header and msgBody with
     * either an AnnotatedString or the raw String. Categories that set no header, such as
     * moderation approve, moderation reject and MAILGROUP_ALERT, keep the raw category string as
     * notificationType. The caller's NotificationHelper can be modified in the MXLOOKUP branch.
     */
    fun getNotificationData( notificationHelper: NotificationHelper, context: Context): NotificationUiData {
        val data = NotificationUiData(notificationHelper.notificationType,notificationHelper.msgBody,NotificationUtil.capitalizeFirstLetter(notificationHelper.dateTime.lowercase()))

        if (notificationHelper.notificationType == NotifiationCategory.MAILBOX_ALERT.category) {
            // In this branch and those down to MAILBOX_SIZE_LIMIT, e-mail addresses are
            // highlighted and msgBody ends up holding an AnnotatedString rather than a String.
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            data.notificationType= context.getString(R.string.notification_mailboxalert)
        } else if (notificationHelper.notificationType == NotifiationCategory.MAIL_FORWARD_DISABLE.category) {
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            data.notificationType =context.resources.getString(R.string.notification_mailForwardDisabled)
        }else if (notificationHelper.notificationType == NotifiationCategory.MAIL_FORWARD_FAIL.category) {
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            data.notificationType =context.resources.getString(R.string.notification_mailForwardDisabled)
        }

        else if (notificationHelper.notificationType == NotifiationCategory.MAIL_FORWARD_ENABLE.category) {
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            data.notificationType =context.resources.getString(R.string.notification_mailForwardEnabled)
        } else if (notificationHelper.notificationType == NotifiationCategory.EMAIL_ROUTE_WARNING.category) {
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            data.notificationType =context.resources.getString(R.string.pn_header_emailroutewarning)

        }


        else if (notificationHelper.notificationType == NotifiationCategory.USER_BLOCK.category) {
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            // The header comes from the body's first word. A body starting with none of Incoming,
            // Outgoing, POP or IMAP keeps the raw category as its header. The prefix checks are
            // case-sensitive, so a body starting with "incoming" does not match.
            if (notificationHelper.msgBody.startsWith("Incoming")) {
                data.notificationType =context.resources.getString(R.string.notification_incomingBlocked)

            } else if (notificationHelper.msgBody.startsWith("Outgoing")) {
                data.notificationType =context.resources.getString(R.string.notification_outgoingBlocked)

            } else if (notificationHelper.msgBody.startsWith("POP")) {
                data.notificationType =context.resources.getString(R.string.notification_popBlocked)
            } else if (notificationHelper.msgBody.startsWith("IMAP")) {
                data.notificationType =context.resources.getString(R.string.notification_imapBlocked)
            }
        } else if (notificationHelper.notificationType == NotifiationCategory.MAILBOX_SIZE_EXCEEDS.category) {
            data.msgBody = getSpannableString(notificationHelper.msgBody)
            data.notificationType =context.resources.getString(R.string.notification_mailBoxSizeExceeded)

        } else if (notificationHelper.notificationType == NotifiationCategory.MAILBOX_SIZE_LIMIT.category) {
            data.msgBody =getSpannableString(notificationHelper.msgBody)
            data.notificationType =context.resources.getString(R.string.notification_mailBoxSizeExceeded)

        }
        else if (notificationHelper.notificationType == NotifiationCategory.EMAIL_ROUTE_DISABLE.category) {
            // From this branch to the end, msgBody keeps the plain String, so anything reading
            // NotificationUiData.msgBody has to handle both String and AnnotatedString.
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_emailRouteDisabled)

        }
        else if (notificationHelper.notificationType == NotifiationCategory.MAIL_MODERATION_MAIL.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.pn_header_moderationmail)
        }
        else if (notificationHelper.notificationType == NotifiationCategory.MAIL_MODERATION_APPROVE.category) {
            // No header is set here, so notificationType stays the raw category value given to the
            // constructor.
            data.msgBody = notificationHelper.msgBody
        }
        else if (notificationHelper.notificationType == NotifiationCategory.MAIL_MODERATION_REJECT.category) {
            data.msgBody = notificationHelper.msgBody
        }
        else if (notificationHelper.notificationType == NotifiationCategory.ORG_USER_COUNT_EXCEED.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_mailBoxSizeExceeded)
        }else if (notificationHelper.notificationType == NotifiationCategory.MAILHOSTING_ENABLE.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.pn_header_mailhostenabled)

        }else if (notificationHelper.notificationType == NotifiationCategory.MAILHOSTING_DISABLE.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.pn_header_mailhostdisabled)

        }
        else if (notificationHelper.notificationType == NotifiationCategory.DOMAIN_RENEWAL.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_domainRenewal)

        }
        else if (notificationHelper.notificationType == NotifiationCategory.DKIM_UPDATE.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_dkimUpdate)

        }
        else if (notificationHelper.notificationType == NotifiationCategory.SPF_UPDATE.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_spfUpdate)

        }
        else if (notificationHelper.notificationType == NotifiationCategory.MAILGROUP_ALERT.category) {
            data.msgBody = notificationHelper.msgBody
        }
        else if (notificationHelper.notificationType == NotifiationCategory.MXLOOKUP.category) {
            // MX lookup results are re-tagged on the source item as either a disabled or a warning MX record
            if (notificationHelper.msgBody.startsWith("Domain")) {
                // Because the source item is changed, a later call with the same object takes the
                // MX_RECORD branch below and gets the same header. A body starting with neither
                // prefix leaves both the item and the header at the raw category.
                notificationHelper.notificationType = NotifiationCategory.MX_RECORD.category
                data.notificationType =context.resources.getString(R.string.notification_mxDisabled)
            } else if (notificationHelper.msgBody.startsWith("Some")) {
                notificationHelper.notificationType = NotifiationCategory.MX_RECORD_WARNING.category
                data.notificationType =context.resources.getString(R.string.notification_mxWarning)
            }
            data.msgBody = notificationHelper.msgBody

        }
        else if (notificationHelper.notificationType == NotifiationCategory.MX_RECORD.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_mxDisabled)
        }
        else if (notificationHelper.notificationType == NotifiationCategory.MX_RECORD_WARNING.category) {
            data.msgBody = notificationHelper.msgBody
            data.notificationType =context.resources.getString(R.string.notification_mxWarning)
        }
        else {
            data.msgBody = notificationHelper.msgBody
            // Unknown categories fall back to the raw value with underscores turned into spaces,
            // so "ABC_DEF" becomes "ABC DEF".
            data.notificationType =notificationHelper.notificationType.replace("_"," ")
        }

        return data
    }

    // Renders the message in white with any e-mail addresses highlighted in the accent color
    private fun getSpannableString(msgBody:String):AnnotatedString{

        // Index just past the last consumed character. Regex matches come in ascending order, so
        // the span from lastIndex to each match start is always unmatched text.
        var lastIndex = 0
        return buildAnnotatedString {
            val emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}".toRegex()
            emailPattern.findAll(msgBody).forEach { matchResult ->
                val start = matchResult.range.first
                // range.last is inclusive, hence the +1 to get the exclusive end that substring
                // expects.
                val end = matchResult.range.last + 1

                // Skipped when a match starts exactly at lastIndex, such as at index 0 or straight
                // after another address, so no empty white span is added.
                if (start > lastIndex) {
                    withStyle(style = SpanStyle(color = Color.White)) {
                        append(msgBody.substring(lastIndex, start))
                    }
                }

                withStyle(style = SpanStyle(color = accentColor)) {
                    append(matchResult.value)
                }
                lastIndex = end
            }

            // Appends whatever follows the final address, or the whole body when nothing matched;
            // an empty body yields an empty AnnotatedString.
            if (lastIndex < msgBody.length) {
                withStyle(style = SpanStyle(color = Color.White)) {
                    append(msgBody.substring(lastIndex))
                }
            }
        }
    }

}
