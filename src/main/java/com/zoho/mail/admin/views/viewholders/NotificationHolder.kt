/*
 * Fills one notification row in a RecyclerView with the date, a title chosen from the
 * notification's type, and a body that is either the raw message or a copy with some entries set
 * in bold. bindTo switches on notificationType, taking the title from string resources for known
 * categories and from the type text itself otherwise. For a few categories the title also depends
 * on how msgBody begins. getSpannableString is called from bindTo for the alert, forward, block
 * and size categories to build the bolded body. Tapping the row reports the helper, the bound
 * position and the tag "frontview" to the AdapterClickListener.
 */
package com.zoho.mail.admin.views.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.NotificatiionHolderBinding
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.NotifiationCategory
import com.zoho.mail.admin.views.utils.getEmailIdList

/**
 * Every view this holder writes is reached through binding, and itemView's context and resources
 * supply the strings.
 */
class NotificationHolder(parent: ViewGroup,val binding :NotificatiionHolderBinding ) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The helper must be non-null, since the first use dereferences it with !!. Title, body and
     * click listener are set again on each call, so a recycled holder shows the new row, and the
     * listener keeps the position given at this bind.
     */
    fun bindTo(notificationHelper: NotificationHelper?, position: Int, adaperlistener: AdapterClickListener) {
        // A TextView runs marquee scrolling only while selected, so this lets a long title scroll
        // if the layout asks for marquee.
        binding.notificationTitle.isSelected = true
        binding.notificationDateText.text = notificationHelper!!.dateTime

        // Only the first eight categories, MAILBOX_ALERT through MAILBOX_SIZE_LIMIT, pass the body
        // through getSpannableString; every later branch shows msgBody as plain text.
        when (notificationHelper.notificationType) {
            NotifiationCategory.MAILBOX_ALERT.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailboxalert)
            }
            NotifiationCategory.MAIL_FORWARD_DISABLE.category -> {
                // For this type and MAIL_FORWARD_ENABLE, getSpannableString bolds a second entry
                // too, so getEmailIdList must return at least two entries for msgBody.
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailForwardDisabled)
            }
            NotifiationCategory.MAIL_FORWARD_FAIL.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailForwardDisabled)

            }
            NotifiationCategory.MAIL_FORWARD_ENABLE.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailForwardEnabled)

            }
            NotifiationCategory.EMAIL_ROUTE_WARNING.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.pn_header_emailroutewarning)
            }
            NotifiationCategory.USER_BLOCK.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                // The leading word of msgBody is tested in the order Incoming, Outgoing, POP,
                // IMAP. startsWith is case-sensitive, so "incoming ..." matches none of them, and
                // when nothing matches the title is not assigned in this pass. msgBody must be
                // non-null here.
                if (notificationHelper.msgBody!!.startsWith("Incoming")) {
                    binding.notificationTitle.text=itemView.resources.getString(R.string.notification_incomingBlocked)

                }else {
                    if (notificationHelper.msgBody!!.startsWith("Outgoing")) {
                        binding.notificationTitle.text=itemView.resources.getString(R.string.notification_outgoingBlocked)

                    } else {
                        if (notificationHelper.msgBody!!.startsWith("POP")) {
                            binding.notificationTitle.text=itemView.resources.getString(R.string.notification_popBlocked)

                        } else {
                            if (notificationHelper.msgBody!!.startsWith("IMAP")) {
                                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_imapBlocked)

                            }
                        }
                    }
                }
            }
            NotifiationCategory.MAILBOX_SIZE_EXCEEDS.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailBoxSizeExceeded)

            }
            NotifiationCategory.MAILBOX_SIZE_LIMIT.category -> {
                binding.notificationContentTxt.text = getSpannableString(notificationHelper, itemView.context)
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailBoxSizeExceeded)

            }
            NotifiationCategory.EMAIL_ROUTE_DISABLE.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_emailRouteDisabled)
            }
            NotifiationCategory.MAIL_MODERATION_MAIL.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.pn_header_moderationmail)

            }
            NotifiationCategory.MAIL_MODERATION_APPROVE.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.pn_header_mailmoderationapprove)
            }
            NotifiationCategory.MAIL_MODERATION_REJECT.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.pn_header_mailmoderationreject)
            }
            NotifiationCategory.ORG_USER_COUNT_EXCEED.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mailBoxSizeExceeded)

            }
            NotifiationCategory.MAILHOSTING_ENABLE.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.pn_header_mailhostenabled)

            }
            NotifiationCategory.MAILHOSTING_DISABLE.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.pn_header_mailhostdisabled)

            }
            NotifiationCategory.DOMAIN_RENEWAL.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_domainRenewal)

            }
            NotifiationCategory.DKIM_UPDATE.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_dkimUpdate)

            }
            NotifiationCategory.SPF_UPDATE.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_spfUpdate)

            }
            NotifiationCategory.MAILGROUP_ALERT.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text = notificationHelper.notificationType.replace("_"," ")
            }
            NotifiationCategory.MXLOOKUP.category -> {
                // The message text tells whether the MX lookup disabled the domain or only warns
                if (notificationHelper.msgBody!!.startsWith("Domain")) {
                    // This rewrites the type on the helper itself, so a later bind of the same
                    // object takes the MX_RECORD branch, and the click listener below receives the
                    // rewritten type. A body that starts with neither "Domain" nor "Some" keeps
                    // MXLOOKUP and leaves the title unassigned.
                    notificationHelper.notificationType = NotifiationCategory.MX_RECORD.category
                    binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mxDisabled)

                } else {
                    if (notificationHelper.msgBody!!.startsWith("Some")) {
                        notificationHelper.notificationType = NotifiationCategory.MX_RECORD_WARNING.category
                        binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mxWarning)

                    }
                }
                // The body is set after any type rewrite and is shown unstyled in every case of
                // this branch.
                binding.notificationContentTxt.text = notificationHelper.msgBody
            }
            NotifiationCategory.MX_RECORD.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mxDisabled)
            }
            NotifiationCategory.MX_RECORD_WARNING.category -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                binding.notificationTitle.text=itemView.resources.getString(R.string.notification_mxWarning)
            }
            else -> {
                binding.notificationContentTxt.text = notificationHelper.msgBody
                // Unknown types show their own text with underscores turned into spaces, so a type
                // "ABC_DEF" is titled "ABC DEF".
                binding.notificationTitle.text = notificationHelper.notificationType.replace("_"," ")
            }
        }
        // The listener is replaced on each bind and passes the same helper instance, including any
        // type rewritten in the MXLOOKUP branch.
        binding.notificationNormalView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, notificationHelper,"frontview")

        }
    }
    fun getSpannableString(notificationHelper: NotificationHelper, context: Context): SpannableString{
        val notificationContentSpannableStr = SpannableString(notificationHelper.msgBody)
        val list = getEmailIdList(notificationHelper.msgBody)
        val stystyleSpan = StyleSpan(Typeface.BOLD)
        if (!list.isNullOrEmpty()) {
            val index = notificationHelper.msgBody?.indexOf(list[0])
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the entry from
            // becoming bold.
            notificationContentSpannableStr.setSpan(
                stystyleSpan,
                index!!,
                index.plus(list[0].length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This check runs even when the list was empty or null. For these two types it needs a
        // non-null list with at least two entries, otherwise list!! or list[1] throws.
        if (notificationHelper.notificationType==NotifiationCategory.MAIL_FORWARD_DISABLE.category
            || notificationHelper.notificationType==NotifiationCategory.MAIL_FORWARD_ENABLE.category
            ){
            val index1 = notificationHelper.msgBody.indexOf(list!![1])
            notificationContentSpannableStr.setSpan(
                stystyleSpan,
                index1,
                index1.plus(list[1].length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return notificationContentSpannableStr
    }
}
