/*
 * Binds a blocked sender address into a RecyclerView row and labels its delivery action from the
 * entry's category. Each action has a TLD category and an email category that map to the same
 * label. Taps report the row position, entry and category name to the adapter listener.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BlocklistmailHolderBinding
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class BlockListMailHolder(parent: ViewGroup, val binding: BlocklistmailHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        allowedlistdata: BlockListMail?,
        categoryname: String?,
        position: Int,
        adaperlistener: AdapterClickListener
    ) {
        binding.blocklistMailid.isSelected = true
        // The entry must be non-null; a null throws NullPointerException here, before any label is
        // set.
        binding.blocklistMailid.text = allowedlistdata!!.email

        // Any category outside the eight listed ones leaves the delivery action text untouched.
        when (allowedlistdata.category) {
            "quarantineTLD",
            "quarantineEmail"
            -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.compliance_moveToQuarantine)
            }
            "spamTLD",
            "spamEmail" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.compliance_markAsSpam)
            }
            "rejectTLD",
            "rejectEmail" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.compliance_rejectEmail)
            }
            "silentDropEmail","silentDropTLD" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.label_emptyInfo)
            }
        }
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, allowedlistdata, categoryname)
        }
    }
}
