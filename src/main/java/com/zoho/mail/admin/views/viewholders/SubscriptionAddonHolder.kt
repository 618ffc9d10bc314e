/*
 * Binds one subscription add-on row, showing its type followed by a formatted total count, and
 * reports taps together with the category name. Nothing is written to the label when addOnDetails
 * is null, but the click listener is still set.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AddonHolderBinding
import com.zoho.mail.admin.models.helpers.AddonDetails
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class SubscriptionAddonHolder(parent: ViewGroup, val binding: AddonHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        addOnDetails: AddonDetails?,
        categoryName: String?,
        position: Int,
        adapterListener: AdapterClickListener
    ) {
        addOnDetails?.let {
            var addonType = it.addonType

            // A lowercase "gb" is upper-cased, so "50gb" becomes "50GB". A null type becomes an
            // empty string, so the label never starts with "null".
            addonType =
                if (addonType?.contains("gb") == true) {
                    addonType?.replace(
                        "gb",
                        "GB"
                    ) ?:""
                } else {
                    addonType ?:""
                }

            var totalCount =
            String.format( itemView.resources.getString(R.string.subscription_addOnDetails, it.totalCount))
            // The label is the type directly followed by the count text from
            // subscription_addOnDetails, with no separator added here.
            totalCount = addonType + totalCount
            binding.addonText.text = totalCount
        }

        itemView.setOnClickListener {
            // categoryName fills the listener's fourth argument, the slot other holders use for
            // action tags.
            adapterListener.onAdapterClick(itemView, position, addOnDetails, categoryName)
        }
    }
}
