/*
 * Binds one option row of a bottom-sheet filter list. The row shows the option text with "hours",
 * "hour" and "minutes" swapped for localized strings, and shows a tick only when the option equals
 * the current category. Taps are sent to the shared AdapterClickListener.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BottomsheetFilterHolderBinding
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class BottomsheetFilterHolder(val parent: ViewGroup, val binding: BottomsheetFilterHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    public fun bindTo(allowedlistdata:String?,categoryname: String?, position: Int,adaperlistener:AdapterClickListener) {

        var allowedlistdata1 = allowedlistdata?.replace("hours", parent.context.getString(R.string.quarantine_hours))
        // This runs after the "hours" pass. Replacing "hour" first would split "hours" into the
        // hour string plus a trailing "s".
        allowedlistdata1 = allowedlistdata1?.replace("hour", parent.context.getString(R.string.quarantine_hour))
        allowedlistdata1 = allowedlistdata1?.replace("minutes", parent.context.getString(R.string.quarantine_minutes))
        binding.bottomsheetFilterTxt.setText(allowedlistdata1)

        // The check uses the raw option text, not the localized text. Two nulls count as equal,
        // but a null category never matches a non-null option.
        if(categoryname.equals(allowedlistdata)) {
            binding.bottomsheetfilterTick.visibility = View.VISIBLE
        }
        else {
            binding.bottomsheetfilterTick.visibility = View.GONE
        }

        itemView.setOnClickListener{
            // The listener gets the untranslated option text and the current category, not the
            // text shown on screen.
            adaperlistener.onAdapterClick(itemView, position,allowedlistdata,categoryname)
        }
    }
}
