/*
 * Shows the group members already picked as a RecyclerView over a mutable list of UserDetailHelper
 * entries. The append, clear and replace methods each change the list and then redraw every row,
 * and removeitem drops one entry by position. onCreateViewHolder builds a LoadingHolder for a null
 * entry and a data-bound GroupMemberChooseShowHolder otherwise. onBindViewHolder passes each
 * member row its entry, position and the shared click listener, with no list-type tag.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberSelectedShowHolderBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupMemberChooseShowHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupMemberChooseShowAdapter(context: Context, adapterClickListener: AdapterClickListener):  RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Public and reassignable, so callers can read or replace it directly; every callback indexes
     * it by adapter position.
     */
    var selectedList = mutableListOf<UserDetailHelper?>()

    lateinit var adaperlistener : AdapterClickListener
    init {
        this.adaperlistener= adapterClickListener
    }

    private val VIEWLOADING=1
    private var VIEWTYPE =0

    override fun getItemCount(): Int {
        return selectedList.size
    }

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (selectedList[position] == null) {
            this.VIEWLOADING
        } else this.VIEWTYPE
    }
    /**
     * Appends without clearing, whereas the three replace methods below empty the list first.
     */
    fun addItems(quarantineLists: List<UserDetailHelper>){
        this.selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    fun clear(){
        this.selectedList.clear()
        notifyDataSetChanged()
    }
    /**
     * clearandAddUserlistiems, clearAndAddiSelecteditems and addSearchItems all do the same thing
     * here: clear the list, copy the given entries in, and redraw.
     */
    fun clearandAddUserlistiems(quarantineLists: List<UserDetailHelper>){
        this.selectedList.clear()
        this.selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    fun clearAndAddiSelecteditems(quarantineLists: List<UserDetailHelper>){
        this.selectedList.clear()
        this.selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    fun addSearchItems(quarantineLists: List<UserDetailHelper>){
        this.selectedList.clear()
        this.selectedList.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * position must lie in 0 until size, or removeAt throws. The full refresh rebinds every row
     * with its new position: removing index 1 from [A, B, C] moves C from 2 to 1.
     */
    fun removeitem(position : Int){
        this.selectedList.removeAt(position);
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is GroupMemberChooseShowHolder ) {
            // The position passed here is the one current at bind time, and removeitem's full
            // refresh is what passes rows their shifted positions after a removal.
            viewHolder.bindTo(this.selectedList[position],position,adaperlistener)
        } else if (viewHolder is LoadingHolder) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == this.VIEWLOADING) {
            // Loader rows carry no model data, and onBindViewHolder leaves them empty.
            holder = LoadingHolder(parent)
        } else if (viewType == this.VIEWTYPE) {
            var binding= DataBindingUtil.inflate<GroupmemberSelectedShowHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.groupmember_selected_show_holder,
                parent,
                false
            )
            holder = GroupMemberChooseShowHolder(parent, binding)
        } else {
            var binding= DataBindingUtil.inflate<GroupmemberSelectedShowHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.groupmember_selected_show_holder,
                parent,
                false
            )
            holder = GroupMemberChooseShowHolder(parent, binding)
        }
        return holder
    }

}
