/*
 * Shows a list of group members in a RecyclerView and lets the user search it by text. It keeps
 * two lists. One is the displayed list, where a null entry is drawn as a loading row at the end
 * during paging. The other is the full list, filled through setFullist and used only as the source
 * for searching. getFilter builds a SearchFilter over that same full list object, and its results
 * replace the displayed list. So setFullist must run before a search, or every search returns
 * nothing. Each member row is bound with the shared click listener and the ad hoc settings helper.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupMemberHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupMemberListAdapter(
    context: Context, adapterClickListener: AdapterClickListener,
    adHocSettingsHelpers: AdHocSettingsHelper?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The rows on screen, where each index is the adapter position and each null entry is a
     * loading row.
     */
    var groupmemberlist: MutableList<GroupMemberHelper?> = ArrayList()
    /**
     * The source list for searching. Only setFullist adds to it, and nothing here clears it, so a
     * second call with the same members makes them show twice in search results.
     */
    var userfullist: MutableList<GroupMemberHelper?> = ArrayList()
    lateinit var adaperlistener: AdapterClickListener
    private var listTypes = ""
    /**
     * Value 1 marks the loading view type, and VIEWTYPE (0) marks a member row.
     */
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0
    /**
     * An empty helper unless the constructor gets one (set in init), so member names then take
     * the default first-last format.
     */
    var adHocSettingsHelper: AdHocSettingsHelper = AdHocSettingsHelper()



    init {
        adaperlistener = adapterClickListener
        if (adHocSettingsHelpers!=null){
            adHocSettingsHelper= adHocSettingsHelpers
        }
    }
    override fun getItemCount(): Int {
        return groupmemberlist.size
    }

    /**
     * A null entry at this position picks the loading holder, and any other entry picks a member
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (groupmemberlist[position] == null) VIEWLOADING else VIEWTYPE
    }

    /**
     * This list is not shown on screen, so no notify call is needed.
     */
    fun setFullist(quarantineLists: List<GroupMemberHelper>){
        userfullist.addAll(quarantineLists.toMutableList())
   }

    /**
     * Appends a page to the rows already shown, as in paging, and redraws the whole list.
     */
    fun addItems(quarantineLists: List<GroupMemberHelper?>) {
        listTypes = "userlist"
        groupmemberlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun addSingleItem(quarantineLists: GroupMemberHelper) {
        listTypes = "userlist"
        groupmemberlist.add(quarantineLists)
        notifyDataSetChanged()
    }


    /**
     * Only the displayed list is cleared, so searches still run over the full list.
     */
    fun clearlist(){
        groupmemberlist.clear()
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(quarantineLists: List<GroupMemberHelper?>) {
        listTypes = "userlist"
        groupmemberlist.clear()
        groupmemberlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun clearAndAddiSelecteditems(quarantineLists: List<GroupMemberHelper?>) {
        listTypes = "selectedlist"
        groupmemberlist.clear()
        groupmemberlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Also called by the filter's publishResults. Replacing the list here drops any loading row
     * that was there.
     */
    fun addSearchItems(quarantineLists: List<GroupMemberHelper?>) {
        listTypes = "userlist"
        groupmemberlist.clear()
        groupmemberlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is GroupMemberHolder)
            viewHolder.bindTo(
                groupmemberlist[position],
                position,
                adaperlistener,
                adHocSettingsHelper
            )
        else if (viewHolder is LoadingHolder) {

        }
    }

    /**
     * Any view type other than 1 gets the same member holder, so the last branch works like the
     * VIEWTYPE branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEWLOADING) {
            viewHolder = LoadingHolder(parent)
        } else if (viewType == VIEWTYPE) {
            viewHolder = GroupMemberHolder(
                parent,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.groupmember_holder,
                    parent,
                    false
                )
            )
        } else {
            viewHolder = GroupMemberHolder(
                parent,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.groupmember_holder,
                    parent,
                    false
                )
            )
        }
        return viewHolder
    }

    /**
     * A loading row is added only when more than one row is shown. With zero or one row, nothing
     * is added.
     */
    fun addloader() {
        if (groupmemberlist.size>1) {
            // a null entry is shown as the loading row
            groupmemberlist.add(null)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true only when there are at least two rows and the last one is null. A single null
     * row gives false, and any exception also gives false.
     */
    fun isLoading(): Boolean {
        try {
            if (groupmemberlist.size>1){
            return groupmemberlist[(groupmemberlist.size) - 1] == null}
        }catch (e: Exception){}
        return false
    }

    /**
     * After removeAt, the size equals the removed index. For example, with 11 rows, index 10 is
     * removed, the size becomes 10, and notifyItemRemoved(10) is called.
     */
    fun removeloader() {
        if (isLoading() && groupmemberlist.size>1) {
            groupmemberlist.removeAt(groupmemberlist.size - 1)
            notifyItemRemoved(groupmemberlist.size)
        }
    }

    override fun getFilter(): Filter {
        return initFilter()
    }

    /**
     * Each call makes a new filter that holds a reference to userfullist, not a copy, so members
     * added later through setFullist are searched too.
     */
    private fun initFilter(): Filter {
        return SearchFilter(this, userfullist)
    }

    class SearchFilter : Filter {
        var userfullist: MutableList<GroupMemberHelper?> = ArrayList()
        lateinit var userListAdapter: GroupMemberListAdapter

        constructor(userAdapter: GroupMemberListAdapter, userlist: MutableList<GroupMemberHelper?>) {
            userListAdapter = userAdapter
            userfullist = userlist
        }

        /**
         * Android runs this on a worker thread. A null or empty query returns a copy of the full
         * list. Otherwise a member is kept when its email, first name or last name contains the
         * query, case sensitive. For example, "an" matches "Dan" but not "ANN".
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            var FilteredUserList: MutableList<GroupMemberHelper?> = ArrayList()
            if (charSequence == null || charSequence.length == 0) {
                FilteredUserList.addAll(userfullist)
            } else {
                FilteredUserList = userfullist.filter { it!!.memberEmailId.contains(charSequence)||it.firstName.contains(charSequence)||it.lastName.contains(charSequence) }.toMutableList()

            }
            results.count = FilteredUserList.size
            results.values = FilteredUserList
            return results
        }

        /**
         * Android runs this on the UI thread. The matches replace the displayed rows.
         */
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            userListAdapter.addSearchItems(filterResults!!.values as MutableList<GroupMemberHelper>)
        }

    }
}
