/*
 * Binds a blocked domain entry into the same row layout used for blocked addresses, labelling its
 * delivery action from one of four domain categories. Taps report the row position, entry and
 * category name to the adapter listener.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BlocklistmailHolderBinding
import com.zoho.mail.admin.models.helpers.BlockListDomain
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class BlockedListDomainHolder(parent: ViewGroup,  val binding: BlocklistmailHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        allowedlistdata: BlockListDomain?,
        categoryname: String?,
        position: Int,
        adaperlistener: AdapterClickListener
    ) {
        binding.blocklistMailid.isSelected = true
        // A null entry throws NullPointerException here before any text is set; the domain text is
        // read from the email property.
        binding.blocklistMailid.text = allowedlistdata!!.email

        // Only the four Domain-suffixed categories are matched. Any other value, including the TLD
        // and Email categories handled by the address holder, leaves the delivery action text
        // untouched.
        when (allowedlistdata.category) {
            "quarantineDomain" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.compliance_moveToQuarantine)
            }
            "silentDropDomain" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.label_emptyInfo)
            }
            "spamDomain" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.compliance_markAsSpam)
            }
            "rejectDomain" -> {
                binding.blocklistdomainDeliveryaction.text =
                    itemView.context.resources.getString(R.string.compliance_rejectEmail)
            }
        }
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, allowedlistdata, categoryname)
        }
    }
}
