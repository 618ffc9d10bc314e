/*
 * RecyclerView adapter for group member rows, with a trailing null entry as a paging loader row.
 * listTypes records which filling method ran last, "selectedlist" or "searchlist", and is passed
 * to each GroupMemberAddHolder.bindTo. Rows therefore bind according to the list they came from.
 * addItems appends without touching listTypes, so appended pages bind in the mode set before.
 * addloader, isLoading and removeloader add, detect and drop the loader.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberAddHolderBinding
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupMemberAddHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupMemberAddAdapter(
     context: Context, adapterClickListener: AdapterClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var grpMembrAddlist: MutableList<GroupMemberData?> = mutableListOf()
    lateinit var adaperlistener: AdapterClickListener
    /**
     * View type 1 marks the loader and 0 marks a member row.
     */
    private val VIEWLOADING = 1
    private var VIEWTYPE: Int = 0
    /**
     * Empty until a replace or search method sets it. clear() and addItems leave it unchanged.
     */
    var listTypes = ""

    init {
        adaperlistener = adapterClickListener
    }

    override fun getItemCount(): Int {
        return grpMembrAddlist.size
    }

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (grpMembrAddlist[position] == null) VIEWLOADING else VIEWTYPE
    }


    /**
     * Appends a page and keeps the current listTypes mode.
     */
    fun addItems(quarantineLists: List<GroupMemberData>) {
        grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()

    }

    /**
     * Empties the rows but keeps listTypes, so the next addItems still binds in the previous mode.
     */
    fun clear() {
        grpMembrAddlist.clear()
        notifyDataSetChanged()

    }

    /**
     * Behaves the same as clearAndAddiSelecteditems: it switches to "selectedlist" and replaces
     * all rows.
     */
    fun clearandAddUserlistiems(quarantineLists: List<GroupMemberData>) {
        listTypes = "selectedlist"
        grpMembrAddlist.clear()
        grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun clearAndAddiSelecteditems(quarantineLists: List<GroupMemberData>) {
        listTypes = "selectedlist"
        grpMembrAddlist.clear()
        grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Replaces every row with search results and switches binding to "searchlist".
     */
    fun addSearchItems(quarantineLists: List<GroupMemberData>) {
        listTypes = "searchlist"
        grpMembrAddlist.clear()
        grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is GroupMemberAddHolder -> viewHolder.bindTo(
                grpMembrAddlist[position],
                position,
                adaperlistener,
                listTypes
            )
            is LoadingHolder -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Both non-loader branches inflate the same member row layout.
        return if (viewType == VIEWLOADING) {
            LoadingHolder(parent)
        } else {
            if (viewType == VIEWTYPE) {
                val dataBinding =
                    DataBindingUtil.inflate<GroupmemberAddHolderBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.groupmember_add_holder,
                        parent,
                        false
                    )

                GroupMemberAddHolder(parent, dataBinding)


            } else {

                val dataBinding =
                    DataBindingUtil.inflate<GroupmemberAddHolderBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.groupmember_add_holder,
                        parent,
                        false
                    )

                GroupMemberAddHolder(parent, dataBinding)

            }
        }


    }

    /**
     * Appends a null whenever there are at least two rows, without checking whether one is already
     * last, so repeated calls add several loader rows.
     */
    fun addloader() {
        if (grpMembrAddlist.size > 1) {
            grpMembrAddlist.add(null)
            notifyDataSetChanged()
        }
    }

    /**
     * True only when the list has more than one entry and its last entry is null.
     */
    fun isLoading(): Boolean {
        try {
            if (grpMembrAddlist.size > 1) {
                if (grpMembrAddlist[grpMembrAddlist.size - 1] == null) {
                    return true
                }
            }

        } catch (e: Exception) {


        }
        return false
    }


    /**
     * Removes the last entry only when it is the loader, then notifies its old index, which now
     * equals size.
     */
    public fun removeloader() {
        if (isLoading()) {
            if (grpMembrAddlist.size > 1) {
                grpMembrAddlist.removeAt(grpMembrAddlist.size - 1)
                notifyItemRemoved(grpMembrAddlist.size)
            }
        }
    }


}
