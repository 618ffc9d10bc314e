/*
 * Binds one send-mail address row from a SendMailDetails: the address, the display name, and a
 * width layout that depends on the mode. Taps on the normal view are reported to the adapter
 * listener with the tag "frontview".
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.databinding.MailaliasViewholderBinding
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class MailAliasHolder(parent: ViewGroup, val binding: MailaliasViewholderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(mailalias: SendMailDetails?,
               position: Int, adaperlistener: AdapterClickListener) {

        // A null item binds nothing, so a recycled row keeps whatever its previous binding set.
        if (mailalias != null) {
            binding.mailaliasMailid.isSelected = true
            binding.mailaliasMailid.text = mailalias.fromAddress
            binding.mailaliasName.text = mailalias.displayName
            // Mode "alias" hides the mailbox address and gives the address 80% of the constrained
            // width. Any other mode shows the mailbox address and narrows the address to 60%.
            if(mailalias.mode == "alias") {
                binding.mailboxAddress.visibility = View.GONE
                // The params are assigned back rather than only changed, so the view lays out
                // again at the new width. The cast requires the parent to be a ConstraintLayout.
                binding.mailaliasMailid.layoutParams = binding.mailaliasMailid.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.8f }
            } else {
                binding.mailaliasMailid.layoutParams = binding.mailaliasMailid.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.6f }
                binding.mailboxAddress.visibility = View.VISIBLE
            }

            binding.mailaliasNormalView.setOnClickListener {
                adaperlistener.onAdapterClick(itemView, position, mailalias, "frontview")
            }

        }
    }
}
