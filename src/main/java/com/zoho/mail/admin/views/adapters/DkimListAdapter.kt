/*
 * Shows DkimDetailHelper entries as dkimlist_holder rows, handing each item, its position and the
 * shared click listener to DkimListHolder.bindTo. The list starts empty and changes only through
 * the three add methods, each of which refreshes the whole list. The RecyclerView then creates and
 * binds rows on demand.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.DkimlistHolderBinding
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.DkimListHolder

class DkimListAdapter(
    adapterClickListener: AdapterClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEWTYPE:Int = 0
    private val VIEWLOADING = 1
    var dkimlistData:MutableList<DkimDetailHelper>
    /**
     * Passed to every row, so clicks on any row reach whoever created this adapter.
     */
    var adaperlistener: AdapterClickListener = adapterClickListener
    init {
        dkimlistData =ArrayList()
    }
    override fun getItemCount(): Int = dkimlistData.size
    override fun getItemViewType(position: Int): Int = if (dkimlistData[position] == null) VIEWLOADING else VIEWTYPE

    /**
     * A null list throws a NullPointerException at the !! before anything is added. Otherwise the
     * items go after the existing ones.
     */
    fun addItems(grouplists: List<DkimDetailHelper>?) {
        dkimlistData.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Inserts at index 0, so the newest entry shows at the top. With [A,B], adding C gives
     * [C,A,B], and A and B each move down one position.
     */
    fun addSingleItem(mailAliasObject: DkimDetailHelper) {
        dkimlistData.add(0,mailAliasObject)
        notifyDataSetChanged()
    }
    /**
     * Clears first, so the result matches the given list exactly.
     */
    fun clearandAddUserlistiems(grouplists: List<DkimDetailHelper>) {
        dkimlistData.clear()
        dkimlistData.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is DkimListHolder) {
            viewHolder.bindTo(dkimlistData.get(position),position, adaperlistener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DkimListHolder {
        var holder: DkimListHolder
        // Both branches inflate dkimlist_holder, so the view type does not change the row layout.
        if (viewType == VIEWTYPE){
            val binding = DataBindingUtil.inflate<DkimlistHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.dkimlist_holder,
                parent,
                false)
            holder= DkimListHolder(parent, binding)
        }
        else {
            val binding = DataBindingUtil.inflate<DkimlistHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.dkimlist_holder,
                parent,
                false)
            holder= DkimListHolder(parent, binding)
        }
        return  holder
    }


}
