/*
 * Holds a list of strings for a bottom sheet filter and binds each one to a
 * BottomsheetFilterHolder row, together with the category name given at construction and the
 * shared click listener. Callers fill the list through addItems, addSingleItem or
 * clearandAddUserlistiems, and each of these refreshes the whole list. The RecyclerView then
 * creates and binds rows position by position.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BottomsheetFilterHolderBinding
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.BottomsheetFilterHolder

class BottomsheetFilterAdapter(context: Context, adapterClickListener: AdapterClickListener, category:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEWTYPE:Int = 0
    private val VIEWLOADING = 1
    /**
     * Backing list read by getItemCount and onBindViewHolder. It starts empty, so nothing is drawn
     * until one of the add methods runs.
     */
    var allowedListData:MutableList<String>
    lateinit var adaperlistener: AdapterClickListener
    var catergoryName:String = ""
    init {
        allowedListData=ArrayList()
        adaperlistener = adapterClickListener
        catergoryName = category
    }
    override fun getItemCount(): Int = allowedListData.size
    override fun getItemViewType(position: Int): Int = if (allowedListData[position] == null) VIEWLOADING else VIEWTYPE

    /**
     * Appends after the existing entries without checking for repeats, so calling it twice with
     * ["a"] gives ["a","a"]. notifyDataSetChanged rebinds every row, not only the new ones.
     */
    fun addItems(grouplists: List<String>) {
        allowedListData.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }
    fun addSingleItem(mailAliasObject: String) {
        allowedListData.add(mailAliasObject)
        notifyDataSetChanged()
    }
    /**
     * Clears before adding, so the result is exactly the given list and no earlier entry survives.
     */
    fun clearandAddUserlistiems(grouplists: List<String>) {
        allowedListData.clear()
        allowedListData.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is BottomsheetFilterHolder) {
            // Every row gets the same catergoryName, so all rows in one adapter share a category.
            viewHolder.bindTo(allowedListData.get(position),catergoryName,position, adaperlistener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomsheetFilterHolder {
        var holder: BottomsheetFilterHolder
        // Both branches inflate bottomsheet_filter_holder, so rows look the same whichever type
        // getItemViewType returns.
        if (viewType == VIEWTYPE){
            val binding = DataBindingUtil.inflate<BottomsheetFilterHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bottomsheet_filter_holder,
                parent,
                false)
            holder= BottomsheetFilterHolder(parent, binding)
        }
        else {
            val binding = DataBindingUtil.inflate<BottomsheetFilterHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bottomsheet_filter_holder,
                parent,
                false)
            holder= BottomsheetFilterHolder(parent, binding)
        }
        return  holder
    }


}
