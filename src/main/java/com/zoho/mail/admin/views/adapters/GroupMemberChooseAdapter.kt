/*
 * Feeds a RecyclerView with a mutable list of UserDetailHelper entries for choosing group members,
 * where a trailing null entry serves as a paging loader row. Callers fill the list through the
 * append, clear and replace methods, and each one redraws every row. The replace methods also set
 * a list-type tag that every member row receives when bound. onCreateViewHolder builds either a
 * LoadingHolder or a data-bound GroupMemberChooseHolder, and onBindViewHolder passes each member
 * row its entry, position, the shared click listener and the tag.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberAddHolderBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupMemberChooseHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupMemberChooseAdapter(context: Context,
                               adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Backing list read by every adapter callback; within this class, null entries are added only
     * by addloader.
     */
    var grpMembrAddlist = mutableListOf<UserDetailHelper?>()
    /**
     * Starts empty, becomes "selectedlist" or "searchlist" through the replace methods, and keeps
     * its value through addItems and clear.
     */
    var listTypes: String ="";
    lateinit var adaperlistener : AdapterClickListener

    init {
        this.adaperlistener= adapterClickListener
    }

    private val VIEWLOADING=1
    /**
     * Any view type other than VIEWLOADING falls through to the member row in onCreateViewHolder.
     */
    private var VIEWTYPE =0

    override fun getItemCount(): Int {
        return grpMembrAddlist.size
    }

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (grpMembrAddlist[position] == null) {
            this.VIEWLOADING
        } else this.VIEWTYPE
    }
    /**
     * Appends to the current contents instead of replacing them, then redraws every row.
     */
    fun addItems(quarantineLists: List<UserDetailHelper>){
        this.grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    fun clear(){
        this.grpMembrAddlist.clear()
        notifyDataSetChanged()
    }
    /**
     * Behaves the same as clearAndAddiSelecteditems: both set the tag to "selectedlist" and
     * replace the whole contents.
     */
    fun clearandAddUserlistiems(quarantineLists: List<UserDetailHelper>){
        this.listTypes="selectedlist";
        this.grpMembrAddlist.clear()
        this.grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    fun clearAndAddiSelecteditems(quarantineLists: List<UserDetailHelper>){
        this.listTypes="selectedlist";
        this.grpMembrAddlist.clear()
        this.grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Matches on userzuid and copies only isSelected onto the first match; with no match nothing
     * changes. No notify call is made here, so the new state shows the next time the row is bound.
     */
    fun changeSingleItem(userobject : UserDetailHelper,position : Int){
        var clvaluetoChange = this.grpMembrAddlist.find { it!!.userzuid==userobject.userzuid }
        clvaluetoChange?.isSelected=userobject.isSelected
    }
    fun addSearchItems(quarantineLists: List<UserDetailHelper>){
        this.listTypes="searchlist";
        this.grpMembrAddlist.clear()
        this.grpMembrAddlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is GroupMemberChooseHolder ) {
            // Loader rows get no binding; only member rows receive data.
            viewHolder.bindTo(this.grpMembrAddlist[position],position,adaperlistener,listTypes)
        } else if (viewHolder is LoadingHolder) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == this.VIEWLOADING) {
             holder = LoadingHolder(parent)
        } else if (viewType == this.VIEWTYPE) {
            var binding= DataBindingUtil.inflate<GroupmemberAddHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.groupmember_add_holder,
            parent,
                false
            )
            holder = GroupMemberChooseHolder(parent, binding)
        } else {
            var binding= DataBindingUtil.inflate<GroupmemberAddHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.groupmember_add_holder,
                parent,
                false
            )
            holder = GroupMemberChooseHolder(parent, binding)
        }
        return holder
    }

    public fun addloader() {
        // Adds a loader only when at least two entries exist, so a list of one entry keeps a size
        // of 1.
        if(grpMembrAddlist.size>1) {
            this.grpMembrAddlist.add(null)
            notifyDataSetChanged()
        }
    }
   public fun isLoading():Boolean{
        try{
            if(grpMembrAddlist.size>1) {
                // Only a null in the last slot counts, and with fewer than two entries this
                // returns false even if the single entry is null.
                if (grpMembrAddlist[grpMembrAddlist.size - 1] == null) {
                    return true
                }
            }
            return false
        }catch (e:Exception)
        {
            return false
        }

    }
    public fun removeloader(){
        if(isLoading()&& grpMembrAddlist.size>1) {
            // After removal the size equals the loader's old index: 6 entries with the loader at 5
            // shrink to 5, and position 5 is reported as removed.
            grpMembrAddlist.removeAt(grpMembrAddlist.size - 1)
            notifyItemRemoved(grpMembrAddlist.size)
        }
    }
}
