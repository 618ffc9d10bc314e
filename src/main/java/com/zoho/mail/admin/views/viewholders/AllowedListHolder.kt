/*
 * Binds one allowed-list entry string into a RecyclerView row and reports taps on the row to the
 * adapter listener, together with the category name.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.databinding.AllowedlistHolderBinding
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class AllowedListHolder(parent: ViewGroup,  val binding: AllowedlistHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bindTo(
        allowedlistdata: String?,
        categoryname: String?,
        position: Int,
        adaperlistener: AdapterClickListener
    ) {

        binding.allowedlistMailid.isSelected = true
        binding.allowedlistMailid.text = allowedlistdata

        // The click lambda captures the position passed to bindTo, so the holder has to be rebound
        // when rows move.
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, allowedlistdata, categoryname)
        }
    }
}
