/*
 * Lists DomainPojo entries as domainlist_holder rows, handing DomainListHolder.bindTo the item,
 * its position, the click listener and a list type string. Both add methods set that string to
 * "userlist" before they change the data, so it is already set when any row is bound. Each change
 * refreshes the whole list.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.DomainlistHolderBinding
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.DomainListHolder

class DomainListAdapter(
    context: Context,Domainlistfragment: Fragment, adapterClickListener: AdapterClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEWTYPE:Int = 0
    private val VIEWLOADING = 1
    var domainlist:MutableList<DomainPojo>
    lateinit var adaperlistener: AdapterClickListener
    /**
     * Starts empty, but domainlist is also empty until an add method sets this value, so no row is
     * ever bound with the empty string.
     */
    private var listTypes:String = ""

    init {
        domainlist =ArrayList()
        adaperlistener = adapterClickListener
    }
    override fun getItemCount(): Int = domainlist.size
    override fun getItemViewType(position: Int): Int = if (domainlist[position] == null) VIEWLOADING else VIEWTYPE
    /**
     * Appends to the current entries and does not remove entries that are already present.
     */
    fun addItems(quarantineLists: List<DomainPojo>) {
        listTypes = "userlist"
        domainlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Replaces all entries, so positions restart at 0 for the new list.
     */
    fun clearandAddUserlistiems(quarantineLists: List<DomainPojo>) {
        listTypes = "userlist"
        domainlist.clear()
        domainlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is DomainListHolder) {
            // listTypes is read at bind time, so rows that are rebound later get its current
            // value.
            viewHolder.bindTo(domainlist.get(position),position, adaperlistener,listTypes)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomainListHolder {
        var holder: DomainListHolder
        // Both branches build the same layout and holder.
        if (viewType == VIEWTYPE){
            val binding = DataBindingUtil.inflate<DomainlistHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.domainlist_holder,
                parent,
                false)
        holder= DomainListHolder(parent, binding)
        }
        else {
            val binding = DataBindingUtil.inflate<DomainlistHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.domainlist_holder,
                parent,
                false)
                  holder= DomainListHolder(parent,binding)
        }
        return  holder
    }

}
