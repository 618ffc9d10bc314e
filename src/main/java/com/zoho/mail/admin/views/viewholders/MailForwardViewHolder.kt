/*
 * Binds a mail-forwarding row: the target address plus a status label and colour chosen from the
 * status string. The tap handler reads the same status to pick the action tag it sends to the
 * adapter listener, so the label shown and the action requested come from one value.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.MailforwardViewholderBinding
import com.zoho.mail.admin.models.helpers.MailForward
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class MailForwardViewHolder(parent: ViewGroup, val binding: MailforwardViewholderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(mailForward: MailForward?,
               position: Int, adaperlistener: AdapterClickListener) {

        // A null item throws here because of the non-null assertion.
        binding.mailforwardMailid.text = mailForward!!.mailForwardTo
        binding.mailforwardMailid.isSelected = true

        // Only "DISABLE", "UNCONFIRMED" and "ENABLE" are matched. Any other status leaves the
        // label and colour from the previous binding.
        when(mailForward.status) {
            "DISABLE" -> {
                binding.mailforwardStatus.text = itemView.resources.getString(R.string.label_disabled)
                binding.mailforwardStatus.setTextColor(itemView.context.resources.getColor(R.color.alias_domain))
            }
            "UNCONFIRMED" -> {
                binding.mailforwardStatus.text = itemView.resources.getString(R.string.label_notverified)
                binding.mailforwardStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))
            }

            "ENABLE" -> {
                binding.mailforwardStatus.text = itemView.resources.getString(R.string.label_enabled)
                binding.mailforwardStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_verified))
            }
        }

        binding.mailforwardNormalView.setOnClickListener {
            // Each status maps to the action that moves away from it: disabled asks to enable,
            // enabled asks to disable, and unconfirmed asks to verify. Any other status makes the
            // tap do nothing.
            when(mailForward.status) {
                "DISABLE" -> adaperlistener.onAdapterClick(itemView, position, mailForward, "enablemailforward")
                "UNCONFIRMED" -> adaperlistener.onAdapterClick(itemView, position, mailForward, "verifymailforward")
                "ENABLE" -> adaperlistener.onAdapterClick(itemView, position, mailForward,"disablemailforward")
            }
        }
    }
}
