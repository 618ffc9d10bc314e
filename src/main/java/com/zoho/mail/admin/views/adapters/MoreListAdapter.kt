/*
 * Builds the rows of a "more" menu in a RecyclerView from a list of ModuleDetail entries.
 * getItemViewType picks a plain menu row for most entries and a separate two-factor row for the
 * entry named "orgtfa". onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * passes the entry, its position and the click listener to the holder. The two-factor row also
 * receives tfaOrgStatus, which setorgTfaStatus stores without refreshing the list.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.MoreMenuOrgtfaBinding
import com.zoho.mail.admin.databinding.MoremenuHolderBinding
import com.zoho.mail.admin.models.helpers.ModuleDetail
import com.zoho.mail.admin.models.helpers.OrgTFAStatus
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.MoreMenuHolder
import com.zoho.mail.admin.views.viewholders.OrgTFAMenuHolder

class MoreListAdapter(adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEWTYPE: Int = 0
    private val VIEWLOADING: Int = 1
    private val VIEWTFA : Int = 2

    lateinit var adaperlistener: AdapterClickListener
    init {
        this.adaperlistener = adapterClickListener
    }
    var moredetailist = mutableListOf<ModuleDetail?>()
    /**
     * Stays null until setorgTfaStatus is called, and is handed to OrgTFAMenuHolder only at bind
     * time.
     */
    var tfaOrgStatus : OrgTFAStatus? = null

    override fun getItemCount(): Int {
        return moredetailist.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checked in order: a null entry gives VIEWLOADING, the name "orgtfa" gives VIEWTFA, and
        // anything else gives VIEWTYPE; the !! is reached only after the null test has passed.
        val view  =  if (moredetailist.get(position) == null)
            VIEWLOADING
        else if(moredetailist[position]!!.name == "orgtfa")
            VIEWTFA
        else
            VIEWTYPE
        return view
    }
    fun setorgTfaStatus(tfaStatus : OrgTFAStatus) {
        // No notify call is made here, so a TFA row already on screen shows the new status only
        // once it is bound again.
        tfaOrgStatus = tfaStatus
    }
    fun addItems(list: List<ModuleDetail>) {
        moredetailist.addAll(list.toMutableList())
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(list: List<ModuleDetail>) {
        moredetailist.clear()
        moredetailist.addAll(list.toMutableList())
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MoreMenuHolder) {
            viewHolder.bindTo(moredetailist.get(position), position,adaperlistener)
        }
        else if(viewHolder is OrgTFAMenuHolder) {
            viewHolder.bindTo(moredetailist.get(position),position,tfaOrgStatus,adaperlistener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerview = when {

            viewType == VIEWTYPE -> {
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.moremenu_holder,
                    parent,
                    false
                ) as MoremenuHolderBinding



               MoreMenuHolder(parent, itemview)
            }
            viewType == VIEWTFA ->{
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.more_menu_orgtfa,
                    parent,
                    false
                ) as MoreMenuOrgtfaBinding
                OrgTFAMenuHolder(parent,itemview)
            }
            else -> {
                // VIEWLOADING has no branch of its own and lands here, so a null entry gets a
                // plain menu row.
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.moremenu_holder,
                    parent,
                    false
                ) as MoremenuHolderBinding
                MoreMenuHolder(parent, itemview)
            }

        }
        return recyclerview

    }


}
