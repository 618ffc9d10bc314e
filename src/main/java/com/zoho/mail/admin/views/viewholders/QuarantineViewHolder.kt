/*
 * Binds one quarantined mail to a list row: its date, sender, subject and quarantine reason, plus
 * a rounded avatar made from the sender's first two characters. The avatar colour is derived from
 * the item's key. Two tap areas report back through the same AdapterClickListener, and a string
 * tag tells the listener which one was tapped. A null quarantineObject is tolerated: the text
 * fields get null and the reason is looked up with an empty type.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.NotificationListHolderBinding
import com.zoho.mail.admin.models.helpers.QuarantineDataClass
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getListBackgroundColors
import com.zoho.mail.admin.views.utils.getQuarantinepatternText
import com.zoho.mail.admin.views.utils.getSumofDigits
import com.zoho.mail.admin.views.utils.stringToTime
import com.zoho.mail.admin.views.widgets.DrawableText

class QuarantineViewHolder(parent: ViewGroup, val binding: NotificationListHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bindTo(
        quarantineObject: QuarantineDataClass?,

        position: Int,
        adaperlistener: AdapterClickListener
    ) {

        // Selecting these TextViews lets them scroll as a marquee when their layout uses marquee
        // ellipsizing; unselected TextViews do not scroll.
        binding.quarantineReason.isSelected = true
        binding.sendermailtext.isSelected = true
        binding.quarantinesubject.isSelected = true


        binding.mailDateText.text =
            quarantineObject?.dateString?.let { stringToTime(it) }
        binding.sendermailtext.text = quarantineObject?.from
        binding.quarantinesubject.text = quarantineObject?.subject

        // An empty string stands in for a null type, so getQuarantinepatternText always receives a
        // non-null value.
        binding.quarantineReason.text =
            getQuarantinepatternText(quarantineObject?.type ?: "", itemView.context)

        val drawable = DrawableText.Builder()

        // Sender initials; too-short addresses leave the text unset
        try {
            drawable.setText(quarantineObject?.from?.substring(0, 2)?.uppercase())
        } catch (e: Exception) {

        }

        // The colour index comes from getSumofDigits applied to the key, so the colour follows the
        // key rather than the row position.
        drawable.setColor(
            getListBackgroundColors(
                itemView.context,
                getSumofDigits(itemView.context, quarantineObject?.key)
            )
        )
        drawable.roundRect(10)
        val roundTectDrawable = DrawableText(drawable)
        drawable.setColor(itemView.context.resources.getColor(R.color.colorBlue, null))
        binding.mailsendermage.setImageDrawable(roundTectDrawable)



        // The tag "frontview" marks a tap on the main body of the row, and "more_quarantine" marks
        // a tap on the more-options area. Both send the same position and object.
        binding.moderationNormalView.setOnClickListener {
            adaperlistener.onAdapterClick(
                itemView,
                position,
                quarantineObject,
                "frontview"
            )
        }
        binding.moderationMoreLayout.setOnClickListener {
            adaperlistener.onAdapterClick(
                itemView,
                position,
                quarantineObject,
                "more_quarantine"
            )
        }
    }
}
