/*
 * Shows the loaded Audit entries in auditList, with one loader row after them while isLoading is
 * true. The loader's position is always auditList.size, so addloader and removeloader notify
 * exactly that index, and getItemViewType treats any position from there on as the loader.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AuditlogViewholderBinding
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.AuditLogHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

/**
 * Rows of the audit log, with a loading row at the end while the next page is fetched.
 */
class AuditLogAdapter(adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEWLOADING = 1
    private val VIEWTYPE = 0
    var auditList: MutableList<Audit> = mutableListOf()
    var adaperlistener: AdapterClickListener = adapterClickListener

    var isLoading: Boolean = false
        private set

    /**
     * Example: with 15 entries and the loader on, the count is 16, and position 15 gets
     * VIEWLOADING.
     */
    override fun getItemCount(): Int = auditList.size + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= auditList.size) VIEWLOADING else VIEWTYPE

    fun addItems(list: List<Audit>?) {
        auditList.addAll(list.orEmpty())
        // Appending redraws the whole list rather than announcing the new range.
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(list: List<Audit>?) {
        auditList.clear()
        auditList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AuditLogHolder) {
            viewHolder.bindTo(auditList[position], position, adaperlistener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWLOADING) {
            LoadingHolder(parent)
        } else {
            val binding = DataBindingUtil.inflate<AuditlogViewholderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.auditlog_viewholder, parent, false
            )
            AuditLogHolder(parent, binding)
        }
    }

    fun addloader() {
        // Needs more than one entry and no loader already showing, so a list with one entry never
        // gets a loader.
        if (auditList.size > 1 && !isLoading) {
            isLoading = true
            notifyItemInserted(auditList.size)
        }
    }

    fun removeloader() {
        if (isLoading) {
            isLoading = false
            // Call this before appending the next page, while auditList.size is still the loader's
            // position.
            notifyItemRemoved(auditList.size)
        }
    }
}
