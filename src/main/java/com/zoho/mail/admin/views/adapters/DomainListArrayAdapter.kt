/*
 * Backs a domain spinner with a string array. The closed spinner shows the selected domain in
 * white, and the dropdown shows each entry in blue with a leading "@". A filter narrows the shown
 * entries by case-insensitive substring match, always searching the full array kept from
 * construction, then swaps in the result and refreshes. getCount, getItem and both view methods
 * read the shown array, so they follow the latest filter result.
 */
package com.zoho.mail.admin.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.zoho.mail.admin.R
import java.util.Locale

class DomainListArrayAdapter(contextval: Context, spinnerval: Array<String>) :
    BaseAdapter(),
    Filterable
{
    // Entries currently shown, replaced by publishResults. spinnerfullvalue keeps the original
    // array so a later, wider query can bring entries back.
    var spinnerValue: Array<String>?
    var spinnerfullvalue: Array<String>?
    var context: Context?



    init {
        spinnerValue = spinnerval
        spinnerfullvalue = spinnerval
        context = contextval
    }



    override fun getCount(): Int {
        return spinnerValue!!.size
    }

    override fun getItem(position: Int): String? {
        return spinnerValue!![position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the current array object, not from the position.
        return spinnerValue?.hashCode()?.toLong() ?: 0
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView_: View?, parent: ViewGroup?): View? {
        var convertView = convertView_
        var holder: DomainListHolder? = null
        // A freshly inflated view gets a new holder stored in its tag. A reused view gets its
        // holder back from that tag.
        if (convertView == null || convertView.tag.toString() != "NON_DROPDOWN") {
            val inflater =
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (convertView == null) {
                // Inflated with no parent, so no parent layout params are applied to the root.
                convertView = inflater.inflate(R.layout.spinner_domain, null)

                holder = DomainListHolder()
                holder.txtValue = convertView!!.findViewById(R.id.spinnerText) as TextView
                convertView.tag = holder
            } else {
                holder = convertView.tag as DomainListHolder
            }
        }
        val localization = getItem(position) as String
        holder!!.txtValue!!.text = localization.toString()
        holder!!.txtValue!!.text = localization.toString()
        holder!!.txtValue!!.setTextColor(context!!.resources.getColor(R.color.colorWhite))
        holder!!.txtValue!!.isSelected = true
        return convertView
    }

    override fun getDropDownView(position: Int, convertView_: View?, parent: ViewGroup?): View {

        var convertView = convertView_
        // The "DROPDOWN" tag marks views built here. Any other view, including one built by
        // getView, is replaced by a new inflation.
        if (convertView == null || convertView.tag.toString() != "DROPDOWN") {
            val inflater =
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.spinner_dropdownview, parent, false)
            convertView!!.tag = "DROPDOWN"
        }

        val textView = convertView!!.findViewById(R.id.spinnerText) as TextView
        // For example, "example.com" is shown as "@example.com".
        var added_symbol = "@"+spinnerValue!![position]
        textView.text = added_symbol
        textView.setTextColor(context!!.resources.getColor(R.color.colorBlue, null))
        convertView.setBackgroundColor(context!!.resources.getColor(R.color.dialog_bg))
        textView.textSize = 16f
        // These padding values are in pixels, so the spacing looks different at different screen
        // densities.
        textView.setPadding(5,20,0,10)

        return convertView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Lowercasing with Locale.ROOT gives the same result whatever the device language
                // is.
                var string: String? = charSequence?.toString()?.lowercase(Locale.ROOT)
                val filterResults = FilterResults()

                // A null or empty query restores the full array. Otherwise a query such as "EX"
                // becomes "ex", which keeps "example.com" and drops "mail.org".
                filterResults.values = if (string != null && string.isNotEmpty())
                    spinnerfullvalue!!.filter {
                        it.lowercase(Locale.ROOT).contains(string)
                                ||
                                it.lowercase(Locale.ROOT).contains(string)
                                ||
                                it.lowercase(Locale.ROOT).contains(string)
                    }.toTypedArray()
                else
                    spinnerfullvalue
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Runs after performFiltering and makes the matches the shown array, which
                // getCount and getItem then read.
                spinnerValue = filterResults.values as Array<String>
                notifyDataSetChanged()
            }
        }
    }
}
