/*
 * Feeds a RecyclerView from a map whose Int keys are row positions and whose values are the detail
 * entries shown in one row. getItemCount uses the map size, and getItemViewType looks up the key
 * equal to the position, so keys are expected to run from 0 to size minus 1. A missing key gives
 * the loading row and a present key gives the detail row. Detail rows are bound with the stored
 * listener and the category of the audit passed in at construction, which must be non-null when
 * such a row binds.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AuditLogMoreHolderBinding
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.models.helpers.MoreDetailHolderHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.AuditLogMoreHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class AuditLogMoreDetailAdapter(adapterClickListener : AdapterClickListener,auditval: Audit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEWLOADING = 1
    var audit:Audit? = auditval
    /**
     * Starts as an empty map rather than null, so the !! accesses below hold unless a caller
     * assigns null later.
     */
    var moredetailmap : HashMap<Int, List<MoreDetailHolderHelper>>? = HashMap<Int,List<MoreDetailHolderHelper>>()
    lateinit var adaperlistener : AdapterClickListener
    init {
        adaperlistener = adapterClickListener
    }
    override fun getItemCount(): Int {
        return if (moredetailmap == null) 0 else moredetailmap!!.size
    }


    override fun getItemViewType(position: Int): Int {
        return if (moredetailmap!![position] == null) VIEWLOADING else VIEWTYPE
    }

    /**
     * putAll merges by key: an incoming key that is already present replaces that row's entries,
     * new keys add rows, and the whole list is redrawn.
     */
    fun addItems(quarantineLists: HashMap<Int, List<MoreDetailHolderHelper>>) {
        moredetailmap!!.putAll(quarantineLists)
        notifyDataSetChanged()
    }

    /**
     * Drops every existing row before copying in the new map, so keys absent from the argument
     * disappear.
     */
    fun clearandAddUserlistiems(quarantineLists: HashMap<Int, List<MoreDetailHolderHelper>>){
        moredetailmap!!.clear()
        moredetailmap!!.putAll(quarantineLists)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AuditLogMoreHolder ) {
            val holder = viewHolder as AuditLogMoreHolder
            // The value is asserted non-null; a detail holder is only built for positions whose
            // lookup was non-null in getItemViewType.
            holder.bindTo(moredetailmap!![position]!!,position,adaperlistener,audit!!.category)

        }
        else if(viewHolder is LoadingHolder){

            val holder = viewHolder as LoadingHolder
            holder.bindLoader()

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 1 builds the loading holder; type 0 and any other value inflate the same detail
        // layout.
        return if (viewType == VIEWLOADING) {
            LoadingHolder(parent)
        }
        else if (viewType == VIEWTYPE) {
            val binding = DataBindingUtil.inflate<AuditLogMoreHolderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.audit_log_more_holder, parent, false)
            AuditLogMoreHolder(parent, binding)
        } else {
            val binding = DataBindingUtil.inflate<AuditLogMoreHolderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.audit_log_more_holder, parent, false)
            AuditLogMoreHolder(parent, binding)
        }
    }

    private var VIEWTYPE = 0

}
