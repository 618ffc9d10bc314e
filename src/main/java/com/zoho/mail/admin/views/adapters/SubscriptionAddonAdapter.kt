/*
 * Backs a RecyclerView of add-on entries that can end with a loading row. Entries live in
 * subscriptondata, where a null entry stands for the loading row. getItemViewType maps null to
 * VIEWLOADING, onCreateViewHolder builds a LoadingHolder for it, and onBindViewHolder binds only
 * real entries through SubscriptionAddonHolder, passing the category name and click listener.
 * addloader appends that null row, removeloader takes it off again, and isLoading reports whether
 * the list currently ends in one.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AddonHolderBinding
import com.zoho.mail.admin.models.helpers.AddonDetails
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.LoadingHolder
import com.zoho.mail.admin.views.viewholders.SubscriptionAddonHolder

class SubscriptionAddonAdapter(context: Context,adapterClickListener: AdapterClickListener,category:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     var subscriptondata: MutableList<AddonDetails?> = mutableListOf()
    private var VIEWTYPE = 0
    private val VIEWLOADING = 1
    var catergoryName = ""

    lateinit  var adaperlistener:AdapterClickListener
    init {
        this.adaperlistener = adapterClickListener
        this.catergoryName = category
    }

    override fun getItemCount(): Int {

        return subscriptondata.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (subscriptondata[position] == null) VIEWLOADING else VIEWTYPE
    }

    /**
     * Appends to the current entries. A null list throws at the !! rather than being treated as
     * empty.
     */
    fun addItems(grouplists: List<AddonDetails>?) {
        subscriptondata.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }
    fun addSingleItem(mailAliasObject:AddonDetails){
        subscriptondata.add(mailAliasObject)
        notifyDataSetChanged()
    }
    /**
     * Replaces every entry, the loader included, with the given list.
     */
    fun clearandAddUserlistiems(grouplists: List<AddonDetails>?) {
        subscriptondata.clear()
        subscriptondata.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Nothing is added while the list holds 0 or 1 entries.
     */
    fun addloader() {
        if (subscriptondata.size > 1) {
                // A null entry is shown as the loading row
                subscriptondata.add(null)
                notifyDataSetChanged()

            }

    }
    /**
     * Returns true only when there are at least 2 entries and the last one is null. A lone null
     * entry returns false.
     */
    fun isLoading(): Boolean {
        try {
            if (subscriptondata.size > 1) {
                if (subscriptondata[subscriptondata.size - 1] == null) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
    fun removeloader() {
        if (isLoading() && subscriptondata.size > 1) {
            subscriptondata.removeAt(subscriptondata.size - 1)
            // After removeAt, the size equals the removed row's old index. With 6 rows, index 5 is
            // removed and notifyItemRemoved(5) fires.
            notifyItemRemoved(subscriptondata.size)

        }
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is SubscriptionAddonHolder) {

                viewHolder.bindTo(subscriptondata[position], catergoryName, position, adaperlistener)

        } else if (viewHolder is LoadingHolder){

        }
    }
    /**
     * Any view type other than VIEWLOADING gets an addon_holder row, the same as VIEWTYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if(viewType==VIEWLOADING){
            viewHolder = LoadingHolder(parent)
        }else if(viewType==VIEWTYPE) {
            val userlistHolderBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.addon_holder, parent, false)
            viewHolder = SubscriptionAddonHolder(
                parent,
                userlistHolderBinding as AddonHolderBinding
            )
        }else{
            val userlistHolderBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.addon_holder, parent, false)
            viewHolder = SubscriptionAddonHolder(
                parent,
                userlistHolderBinding as AddonHolderBinding
            )
        }
        return viewHolder

    }
}
