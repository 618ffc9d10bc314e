/*
 * Shows a plain, unpaged list of MoreDetail rows. addItems appends and redraws the whole list, and
 * each row is bound with its position and the shared listener.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AuditLogMoreHolderBinding
import com.zoho.mail.admin.models.helpers.MoreDetail
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.AuditLogMoreDataHolder

/**
 * Rows of an audit entry's further details (one MoreDetail each).
 */
class AuditLogMoreDataAdapter(adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<AuditLogMoreDataHolder>() {
    var moredetaillist: MutableList<MoreDetail> = mutableListOf()
    var adaperlistener: AdapterClickListener = adapterClickListener

    /**
     * There is no loader row here, so the count comes straight from the list, and every row uses
     * one view type.
     */
    override fun getItemCount(): Int = moredetaillist.size

    fun addItems(list: List<MoreDetail>) {
        // This only appends and nothing clears old entries, so passing the same list twice shows
        // every row twice.
        moredetaillist.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AuditLogMoreDataHolder, position: Int) {
        holder.bindTo(moredetaillist[position], position, adaperlistener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuditLogMoreDataHolder {
        val binding = DataBindingUtil.inflate<AuditLogMoreHolderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.audit_log_more_holder, parent, false
        )
        return AuditLogMoreDataHolder(parent, binding)
    }
}
