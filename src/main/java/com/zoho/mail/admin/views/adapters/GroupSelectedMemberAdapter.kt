/*
 * Shows a list of group members from userlist, where a trailing null entry is drawn as a loading
 * footer. A separate userfullist serves only as the source for text searches. Each replace or
 * append method changes userlist, records a listTypes tag and refreshes the whole view. At bind
 * time, every GroupMemberSelectHolder receives that tag, the shared listener and
 * adhocSettingsHelper. Searching goes through SearchFilter, which reads userfullist and pushes its
 * matches back through addSearchItems, so setFullist must be called before filtering can give
 * results.
 */
package com.zoho.mail.admin.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberSwipeholderBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupMemberSelectHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupSelectedMemberAdapter(context: Context, userListFragment: Fragment, adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows currently shown; the element type is nullable so a null can stand in for the loading
     * footer.
     */
    var userlist: MutableList<UserDetailHelper?> = mutableListOf()
    /**
     * Unfiltered source for SearchFilter and never shown directly. setFullist refreshes this same
     * list instance in place, so a filter built earlier still sees the new contents.
     */
    var userfullist: MutableList<UserDetailHelper> = mutableListOf()
    lateinit var adaperlistener: AdapterClickListener
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0
    var listTypes = ""
    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setAdhocSettingsHelper method below, which has the same signature.
     */
    @set:JvmName("assignAdhocSettingsHelper")
    var adhocSettingsHelper: AdHocSettingsHelper? = null

    init {
        adaperlistener = adapterClickListener

    }

    override fun getItemCount(): Int {

        return userlist.size
    }

    // A null entry marks the loading footer
    @SuppressLint("WrongConstant")
    override fun getItemViewType(position: Int): Int {
        return when (userlist.get(position)) {
            null -> {
                VIEWLOADING
            }
            else -> {
                VIEWTYPE
            }
        }
    }

    /**
     * Replaces the search source without notifying, because nothing on screen changes until a
     * filter runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFullist(quarantineLists: List<UserDetailHelper>) {
        userfullist.clear()
        userfullist.addAll(quarantineLists.toMutableList())
    }

    /**
     * Appends to the shown rows without clearing, so repeated calls build up pages; the type tag
     * is overwritten by the latest call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(quarantineLists: List<UserDetailHelper>, tyes: String) {
        listTypes = tyes
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Resets the tag to "selectedlist" as well as emptying the rows.
        listTypes = "selectedlist"
        userlist.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearandAddUserlistiems(quarantineLists: List<UserDetailHelper>, tyes: String) {
        listTypes = tyes
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())

        notifyDataSetChanged()
    }

    fun removeitem(position: Int) {
        // Removes only from the backing list with no notify call, so the view shows the change
        // after the next notify.
        userlist.removeAt(position)
    }

    /**
     * Same as the two-argument overload, with the tag fixed to "selectedmembers".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearAndAddiSelecteditems(quarantineLists: List<UserDetailHelper>) {
        listTypes = "selectedmembers"
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAndAddiSelecteditems(quarantineLists: List<UserDetailHelper>, types: String) {
        listTypes = types
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSearchItems(quarantineLists: List<UserDetailHelper>) {
        // Tags the rows as filter output; this is the path SearchFilter.publishResults uses to
        // show its matches.
        listTypes = "searchlist"
        userlist.clear()
        userlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A LoadingHolder has nothing to bind; only member rows receive data.
        when (viewHolder) {
            is GroupMemberSelectHolder -> {
                viewHolder.bindTo(userlist.get(position), position, adaperlistener, listTypes, adhocSettingsHelper)

            }
            is LoadingHolder -> {

            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        // Any view type other than VIEWLOADING, including unknown ones, gets a member row holder.
        when (viewType) {
            VIEWLOADING -> {
                viewHolder = LoadingHolder(parent)

            }
            VIEWTYPE -> {
                var binding = DataBindingUtil.inflate<GroupmemberSwipeholderBinding>(LayoutInflater.from(parent?.context), R.layout.groupmember_swipeholder, parent, false)
                viewHolder = GroupMemberSelectHolder(parent, binding)
            }
            else -> {
                var binding = DataBindingUtil.inflate<GroupmemberSwipeholderBinding>(LayoutInflater.from(parent?.context), R.layout.groupmember_swipeholder, parent, false)

                viewHolder = GroupMemberSelectHolder(parent, binding)
            }

        }

        return viewHolder
    }


    override fun getFilter(): Filter {
        // Each call builds a new SearchFilter over the current userfullist instance.
        return initFilter()

    }

    private fun initFilter(): Filter {
        return SearchFilter(this, userfullist)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addloader() {
        // The footer is appended only when more than one row is shown, so an empty or single-row
        // list never gets one.
        if (userlist.size > 1) {
            userlist.add(null)
            notifyDataSetChanged()
        }

    }

    fun isLoading() : Boolean{
        try {
            // Follows the same size rule as addloader, so a list whose only entry is null reports
            // false; any exception during the check also yields false.
            if (userlist.size > 1) {

                if (userlist.get(userlist.size - 1) == null) {
                    return true
                }

            }
        } catch (e: Exception) {

        }
        return false
    }

    fun removeloader() {

        // Example: five entries with the footer at index 4; removeAt(4) leaves size 4, so
        // notifyItemRemoved(4) names the removed position.
        if (isLoading()) {
            if (userlist.size > 1) {
                userlist.removeAt(userlist.size - 1)
                notifyItemRemoved(userlist.size)
            }
        }


    }

    fun setAdhocSettingsHelper(adHocSettingsHelper: AdHocSettingsHelper?){
        this.adhocSettingsHelper = adHocSettingsHelper
    }

    /**
     * Holds the adapter and the list it searches. performFiltering runs on the Filter worker
     * thread, and publishResults runs on the main thread, where the adapter is updated.
     */
    class SearchFilter(userAdapter: GroupSelectedMemberAdapter, userlist: List<UserDetailHelper>) : Filter() {
        lateinit var userListAdapter: GroupSelectedMemberAdapter
        var userfullist: List<UserDetailHelper> = ArrayList()

        init {
            userListAdapter = userAdapter
            userfullist = userlist
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<UserDetailHelper> = mutableListOf()
            var results = FilterResults()
            // Null or empty text returns every entry of the source, which restores the full list.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(userfullist)

            } else {
                // Matching is a case-sensitive substring test on mail id, first name or last name;
                // for example, "an" matches "Daniel" but not "Andrew".
                filteredList.addAll(userfullist.filter { it.usermailid.contains(constraint) || it.firstname.contains(constraint) || it.lastname.contains(constraint) })
            }
            results.count = filteredList.size
            results.values = filteredList

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // Replaces the shown rows with the matches via addSearchItems, which also notifies.
            val filtered2: MutableList<UserDetailHelper> = results!!.values as MutableList<UserDetailHelper>
            userListAdapter.addSearchItems(filtered2)
        }


    }


}
