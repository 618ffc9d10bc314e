/*
 * Shows the members chosen for a group in a RecyclerView, each row bound with its position and the
 * shared click listener. One list backs the view. Callers can append to it, replace it or remove a
 * row by index, and every change redraws the whole list. A null entry in any list passed in is
 * drawn as a loading row.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupSelectedMemberShowHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupMemberSelectedShowAdapter(
    context: Context, adapterClickListener: AdapterClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The rows on screen, where the indices match adapter positions and null entries are loading
     * rows.
     */
    var selectedList: MutableList<GroupMemberData?> = ArrayList()
    lateinit var adaperlistener: AdapterClickListener
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0

    init {
        this.adaperlistener = adapterClickListener
    }

    override fun getItemCount(): Int {
        return  selectedList.size
    }

    /**
     * A null entry gives the loading view type (1), and any other entry gives a selected-member
     * row (0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (selectedList[position] == null) VIEWLOADING else VIEWTYPE
    }

    /**
     * Appends to the current rows without removing any.
     */
    fun addItems(quarantineLists: List<GroupMemberData?>) {
        selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun clear(){
        selectedList.clear()
        notifyDataSetChanged()
    }

    /**
     * Drops all current rows and shows the given ones. The next two methods do exactly the same
     * thing.
     */
    fun clearandAddUserlistiems(quarantineLists: List<GroupMemberData?>) {
        selectedList.clear()
        selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun clearAndAddiSelecteditems(quarantineLists: List<GroupMemberData?>) {
        selectedList.clear()
        selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun addSearchItems(quarantineLists: List<GroupMemberData?>) {
        selectedList.clear()
        selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Throws if the position is outside the list. A full redraw is used instead of
     * notifyItemRemoved because every row after the removed one gets a new position, and bindTo
     * receives that position.
     */
    fun removeitem(position: Int) {
        selectedList.removeAt(position)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is GroupSelectedMemberShowHolder)
            // The position passed here is the one the holder reports back through the listener, so
            // it must match the index in selectedList.
            viewHolder.bindTo(selectedList[position], position, adaperlistener)
        else if (viewHolder is LoadingHolder) {

        }
    }


    /**
     * Any view type other than 1 also gets a selected-member holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEWLOADING) {
            viewHolder = LoadingHolder(parent)
        } else if (viewType == VIEWTYPE) {
            viewHolder = GroupSelectedMemberShowHolder(
                parent, DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.groupmember_selected_show_holder,
                    parent, false
                )
            )
        } else {
            viewHolder = GroupSelectedMemberShowHolder(
                parent, DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.groupmember_selected_show_holder,
                    parent, false
                )
            )
        }
        return viewHolder
    }
}
