/*
 * Backs a RecyclerView of users that can end with a loading row. Rows live in userlist, where a
 * null entry is the loading row, drawn by LoadingHolder. Real users go to UserListHolder together
 * with listTypes and adHocSettingsHelper. The methods that load or clear data set listTypes to
 * "userlist" or "selectedlist" first, so the mode each holder sees follows the last of them
 * called. Two loaders drop users whose userzuid was already seen, and setData replaces the list
 * through a DiffUtil pass instead of a full refresh.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.UserlistHolderBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.UserDiffUtils
import com.zoho.mail.admin.views.viewholders.LoadingHolder
import com.zoho.mail.admin.views.viewholders.UserListHolder

class UserlistAdapter(context: Context,userListFragment: Fragment, adapterClickListener: AdapterClickListener,adHocSettingsHelpers:AdHocSettingsHelper?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     var userlist: MutableList<UserDetailHelper?> = mutableListOf()
    private var VIEWTYPE = 0
    private val VIEWLOADING = 1
    /**
     * This mode string is handed to every bound UserListHolder. Only "userlist" and "selectedlist"
     * are ever assigned here.
     */
    private var listTypes = ""
    lateinit  var adaperlistener:AdapterClickListener
    // with no ad-hoc settings handed in, names take the default format
    var adHocSettingsHelper: AdHocSettingsHelper = adHocSettingsHelpers ?: AdHocSettingsHelper()
    init {
        this.adaperlistener = adapterClickListener
    }

    override fun getItemCount(): Int {

        return userlist.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (userlist[position] == null) VIEWLOADING else VIEWTYPE
    }

    /**
     * At most one loader row is added, because the last entry must not already be null. Lists of 0
     * or 1 entries get none.
     */
    fun addloader() {
        if (userlist.size > 1) {

            // A null entry is shown as the loading row
            if (userlist[userlist.size - 1] != null) {
                userlist.add(null)
                notifyDataSetChanged()

            }
        }
    }
    fun isLoading(): Boolean {
        try {
            if (userlist.size > 1) {
                if (userlist[userlist.size - 1] == null) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun addItems(quarantineLists: List<UserDetailHelper>) {
        listTypes = "userlist"
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Appends first, then rebuilds the list keeping the first user for each userzuid. For example,
     * [A(1), B(2)] plus [B'(2), C(3)] becomes [A, B, C], so the older B wins over the new one.
     */
    fun addItemsWithoutDuplicates(quarantineLists: List<UserDetailHelper>) {
        listTypes = "userlist"
        userlist.addAll(quarantineLists.toMutableList())
        var set: HashSet<Any?> = HashSet<Any?>()
        val newUserList = mutableListOf<UserDetailHelper?>()

        for (user in userlist){
            if(set.add(user!!.userzuid)){
                newUserList.add(user)
            }

        }
        userlist.clear()
        userlist.addAll(newUserList)
        notifyDataSetChanged()
    }

    /**
     * Uses the same first-wins dedup as addItemsWithoutDuplicates, but the old rows are dropped
     * before the new ones go in. Only duplicates inside the given list are removed.
     */
    fun clearandAddUserlistwithoutDuplicates(quarantineLists: List<UserDetailHelper>) {
        listTypes = "userlist"
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())
        var set: HashSet<Any?> = HashSet<Any?>()
        val newUserList = mutableListOf<UserDetailHelper?>()

        for (user in userlist){
            if(set.add(user!!.userzuid)){
                newUserList.add(user)
            }

        }
        userlist.clear()
        userlist.addAll(newUserList)
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(quarantineLists: List<UserDetailHelper>) {
        listTypes = "userlist"
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Drops the last row, whether loader or user, and only when there are at least 2 rows.
     * notifyItemRemoved gets the new size, which is the removed row's old index.
     */
    fun removeLastPosition() {
        if (userlist.size > 1) {
            userlist.removeAt(userlist.size - 1)
            notifyItemRemoved(userlist.size)
        }
    }
    fun clearAndAddiSelecteditems(quarantineLists: List<UserDetailHelper>){
        listTypes = "selectedlist"
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * Empties the list and leaves the adapter in "selectedlist" mode for the next bind.
     */
    fun clear(){
        listTypes = "selectedlist"
        userlist.clear()
        notifyDataSetChanged()
    }
    fun addSearchItems(quarantineLists: List<UserDetailHelper>) {
        listTypes = "userlist"
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    /**
     * The diff runs against a snapshot copy of the current rows. Once the updates are dispatched,
     * userlist ends up as a fresh mutable copy of newData.
     */
    fun setData(newData: List<UserDetailHelper?>) {
        val diffUtil = UserDiffUtils(newData, userlist.toList())
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        diffResult.dispatchUpdatesTo(this)
        userlist.addAll(newData)
        userlist = newData.toMutableList()
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is UserListHolder) {

                viewHolder.bindTo(userlist[position], position, adaperlistener,listTypes,adHocSettingsHelper)

        } else if (viewHolder is LoadingHolder){

        }
    }

    /**
     * Every type other than VIEWLOADING gets a userlist_holder row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if(viewType==VIEWLOADING){
            viewHolder = LoadingHolder(parent)
        }else if(viewType==VIEWTYPE) {
            val userlistHolderBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.userlist_holder, parent, false)
            viewHolder = UserListHolder(
                parent,
                userlistHolderBinding as UserlistHolderBinding
            )
        }else{
            val userlistHolderBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.userlist_holder, parent, false)
            viewHolder = UserListHolder(
                parent,
                userlistHolderBinding as UserlistHolderBinding
            )
        }
        return viewHolder

    }
}
