/*
 * Backs a domain spinner with an array of domain strings. The collapsed view shows the selected
 * domain in blue with an "@" in front. The drop-down rows show the bare domain in white on a
 * dialog background. Both view methods index into the same array, and setDomainArray can swap that
 * array. Drop-down views are tagged "DROPDOWN" and re-inflated whenever a recycled view lacks that
 * tag. Collapsed views keep a DomainSpinnerHolder in their tag.
 */
package com.zoho.mail.admin.views.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zoho.mail.admin.R

class DomainSpinnerAdapter(public val context: Context, spinnerval: Array<String>) : BaseAdapter() {

    private var spinnerValue: Array<String>? = spinnerval

    init {
        spinnerValue = spinnerval
    }

    /**
     * Replaces the backing array without calling notifyDataSetChanged, so the spinner shows the
     * new domains only after the caller refreshes it.
     */
    fun setDomainArray(spinnerval: Array<String>) {
        spinnerValue = spinnerval
    }

    override fun getCount(): Int {
        // spinnerValue is private and only ever assigned non-null arrays.
        return spinnerValue!!.size
    }

    override fun getItem(position: Int): String? {
        return spinnerValue!![position]
    }

    /**
     * Every position returns the same id, the hash code of the current array, so ids do not tell
     * rows apart.
     */
    override fun getItemId(position: Int): Long {
        return (spinnerValue?.hashCode() ?: 0).toLong()
    }


    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        var convertView = view
        var viewholder: DomainSpinnerHolder? = null
        // With no view to reuse, a new layout is inflated and its text view cached in a holder
        // stored as the tag; otherwise the holder is read back from the existing tag.
        if (convertView == null || convertView.tag.toString() != "NON_DROPDOWN") {
            val mInflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.spinner_domain, null)
                viewholder = DomainSpinnerHolder()
                viewholder.txtValue = convertView!!.findViewById(R.id.spinnerText)
                convertView.tag = viewholder
            } else {
                viewholder = convertView.tag as DomainSpinnerHolder
            }
        }
        val domainStr = getItem(position) as String
        viewholder!!.txtValue!!.text = domainStr.toString()
        // Overwrites the text set just above, so a domain "example.org" is shown as
        // "@example.org".
        viewholder.txtValue!!.text = "@"+domainStr
        viewholder.txtValue!!.setTextColor(context.resources.getColor(R.color.colorBlue, null))
        viewholder.txtValue!!.isSelected = true
        return convertView
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        var convertView = view
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it twice.
        if (convertView == null || convertView.tag.toString() != "DROPDOWN") {
            val mInflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = mInflater.inflate(R.layout.spinner_dropdownview, parent, false)
            convertView!!.tag = "DROPDOWN"
        }
        // No holder is kept for drop-down rows, so the text view is looked up on every call.
        val txtValue = convertView.findViewById<TextView>(R.id.spinnerText)
        txtValue.text = spinnerValue!![position]
        txtValue.setTextColor(context.resources.getColor(R.color.colorWhite))
        convertView.setBackgroundColor(context.resources.getColor(R.color.dialog_bg))
        txtValue.textSize = 16f
        txtValue.setPadding(5, 20, 0, 10)
        return convertView
    }
}
