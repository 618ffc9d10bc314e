/*
 * Binds one row of a bottom-sheet list of quarantine mail filters. bindTo shows a tick only on the
 * row whose filter equals the selected one. It sets the row's label from the string resource that
 * matches the filter, and passes taps back to the adapter's AdapterClickListener along with that
 * row's filter. The holder keeps no state between binds: each call rewrites the tick's visibility
 * and the click listener. The adapter therefore has to call bindTo for every row it shows,
 * recycled rows included.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BottomsheetFilterHolderBinding
import com.zoho.mail.admin.views.fragments.compliance.QuarantineMailFilter
import com.zoho.mail.admin.views.listeners.AdapterClickListener

/**
 * The row view is binding.root, so itemView and binding refer to the same inflated layout.
 */
class QuarantineFilterHolder(parent: ViewGroup, val binding: BottomsheetFilterHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        currentFilter: QuarantineMailFilter?,
        selectedFilter: QuarantineMailFilter?,
        position: Int,
        adaperlistener : AdapterClickListener
    ) {
        // The two enum values are compared by equality, so if both are null the tick still shows.
        // GONE, unlike INVISIBLE, also removes the tick's space from unselected rows.
        if(currentFilter==selectedFilter)
        {
            binding.bottomsheetfilterTick.visibility =View.VISIBLE
        }else{
            binding.bottomsheetfilterTick.visibility=View.GONE
        }
        // Each listed constant maps to exactly one label resource. A null filter, or any constant
        // not listed, falls to the empty else branch and keeps whatever text the recycled row
        // showed last.
        when (currentFilter) {
            QuarantineMailFilter.ALL -> binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.label_all)
            QuarantineMailFilter.SPFFAIL ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_spfFail)
            QuarantineMailFilter.SPFSOFTFAIL ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_spfSoftFail)
            QuarantineMailFilter.DKIMFAIL ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_dkimFail)
            QuarantineMailFilter.DSNBLFAIL ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_dnsbl)
            QuarantineMailFilter.DMARCFAIL ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_dmarcFail)
            QuarantineMailFilter.BLOCKEDEMAIL ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedEmail)
            QuarantineMailFilter.BLOCKEDDOMAIN ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedDomain)
            QuarantineMailFilter.BLOCKEDTLD ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedTld)
            QuarantineMailFilter.BLOCKEDIP ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedIp)
            QuarantineMailFilter.COUSINDOMAINSPAM ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_cousinDomainSpam)
            QuarantineMailFilter.BLOCKEDSENDERPATTERN ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedSenderPattern)
            QuarantineMailFilter.BLOCKEDSUBJECTPATTERN ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedSubjectPattern)
            QuarantineMailFilter.BLOCKEDCONTENTPATTERN ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedContentPattern)
            QuarantineMailFilter.DISPLAYNAMESPOOFING ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_displayNameSpoofing)
            QuarantineMailFilter.QUARANTINEDCOUNTRY ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_quarantinedCountry)
            QuarantineMailFilter.BLOCKEDRECIEPT ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_blockedRecipient)
            QuarantineMailFilter.ORGRULE ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_orgRule)
            QuarantineMailFilter.BACKSCATTERSPAM ->  binding.bottomsheetFilterTxt.text =  itemView.resources.getString(R.string.quarantine_backscatterSpam)
            else -> {

            }
        }
        // The listener is replaced on every bind, so it captures this call's position and filter
        // rather than those of an earlier binding. The fourth argument is always an empty string
        // here, whereas QuarantineViewHolder passes action tags in that slot.
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(
                itemView,
                position,
                currentFilter,
                ""
            )
        }
    }
}
