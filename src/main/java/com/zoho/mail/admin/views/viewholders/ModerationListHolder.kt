/*
 * Binds a moderation-queue row: the sender, the subject, a formatted date, and a rounded initials
 * badge whose colour is derived from the message id. Taps on the row and on its more button go to
 * the same adapter listener with the tags "frontview" and "more_mailmoderatioin".
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.ModerationlistHolderBinding
import com.zoho.mail.admin.models.helpers.MailModerationListHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getListBackgroundColors
import com.zoho.mail.admin.views.utils.getSumofDigits
import com.zoho.mail.admin.views.utils.getTimeAndDate
import com.zoho.mail.admin.views.widgets.DrawableText

class ModerationListHolder(parent: ViewGroup, val binding: ModerationlistHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(moderation: MailModerationListHelper?,
               position: Int, adaperlistener: AdapterClickListener) {

        // A null item throws here because of the non-null assertion. The raw date written here is
        // replaced further down by the formatted value.
        binding.mailDateText.text = moderation!!.date
        binding.sendermailtext.text = moderation.from
        binding.moderationsubject.text = moderation.subject

        binding.moderationNormalView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, moderation, "frontview")
        }

        binding.moderationMore.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, moderation, "more_mailmoderatioin")
        }

        val drawableTextBuilder = DrawableText.Builder()

        // Sender initials; left unset when the address is missing or too short
        try {
            drawableTextBuilder.setText("${moderation.from!!.substring(0, 2)}".uppercase())
        } catch (ex : Exception ) {

        }

        // getSumofDigits turns the message id into a number, and getListBackgroundColors maps that
        // number to a colour. The badge colour therefore follows the message rather than the row
        // position.
        drawableTextBuilder.setColor(getListBackgroundColors(itemView.context, getSumofDigits(itemView.context, moderation.messageId)))
        // Rounds the badge corners with a radius of 10.
        drawableTextBuilder.roundRect(10)
        val drawable: DrawableText = DrawableText(drawableTextBuilder)
        drawableTextBuilder.setColor(itemView.context.resources.getColor(R.color.colorBlue, null))
        binding.mailsendermage.setImageDrawable(drawable)

        // A null date is passed to getTimeAndDate as "0".
        binding.mailDateText.text = getTimeAndDate(moderation.date ?: "0")

    }
}
