/*
 * RecyclerView adapter that lists groups from one mutable list, where a trailing null entry stands
 * for a paging loader row. Callers add a page with addItems, which keeps only the first entry for
 * each zgid, or with the other add or replace methods. They call addloader before fetching more
 * and removeLastPosition afterwards, and isLoading tells whether the loader is currently last.
 * Non-null entries bind through GroupListHolder with the shared click listener. Null entries get a
 * LoadingHolder that binds nothing.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GrouplisviewholderBinding
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupListHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class GroupListAdapter( context: Context,  adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable entries allow the loader marker. The list is public, so outside changes need their
     * own notify call.
     */
    var grouplist: MutableList<GroupDetailHelper?> = mutableListOf()
    lateinit var adaperlistener: AdapterClickListener
    /**
     * View type 1 marks the loader and 0 marks a group row.
     */
    private val VIEWLOADING = 1
    private var VIEWTYPE: Int = 0

    init {
        adaperlistener = adapterClickListener
    }

    override fun getItemCount(): Int {
        return grouplist.size
    }

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (grouplist[position] == null) VIEWLOADING else VIEWTYPE
    }

    /**
     * Existing entries win over new ones with the same zgid. For example, [A(1), B(2)] plus
     * [B'(2), C(3)] gives [A, B, C]. A null entry maps to a null key, so only the first null or
     * null-zgid entry survives.
     */
    fun addItems(grouplists: List<GroupDetailHelper>) {
        grouplist.addAll(grouplists.toMutableList())
        // Keep only the first entry for each group id
        val deduped = arrayListOf<GroupDetailHelper?>()
        val visitedidlist = HashSet<Any?>()
        for (value in grouplist) {
            if (visitedidlist.add(value?.zgid)) {
                deduped.add(value)
            }
        }
        grouplist.clear()
        grouplist.addAll(deduped)
        notifyDataSetChanged() }
    /**
     * Appends every entry as given, with no zgid check.
     */
    fun addItemWithoutDuplicates(grouplists: List<GroupDetailHelper>) {
        grouplist.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }
    fun addSingleItem(groupobject: GroupDetailHelper) {
        grouplist.add(groupobject)
        notifyDataSetChanged()

    }

    fun clearandAddUserlistiems(grouplists: List<GroupDetailHelper>) {
        grouplist.clear()
        grouplist.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * The !! holds because the list was just cleared and refilled from a list of non-null entries.
     * Deduplication here runs only over the new entries.
     */
    fun clearandAddUserlistWithoutDuplicates(grouplists: List<GroupDetailHelper>) {
        grouplist.clear()
        grouplist.addAll(grouplists.toMutableList())
        val deduped = arrayListOf<GroupDetailHelper?>()
        val visitedidlist = HashSet<Any?>()
        for (value in grouplist) {
            if (visitedidlist.add(value!!.zgid)) {
                deduped.add(value)
            }
        }
        grouplist.clear()
        grouplist.addAll(deduped)
        notifyDataSetChanged()
    }


     /**
      * Adds a loader only when there are at least two entries and the last one is not already a
      * loader. This keeps the loader from stacking, and a list of zero or one item never gets one.
      */
     fun addloader() {
                if (grouplist.size > 1) {
                    if (grouplist[grouplist.size - 1] !=null) {
                        grouplist.add(null)
                        notifyDataSetChanged()
                    }
                }
            }

    /**
     * Removes the last entry whether or not it is the loader. After removal, size equals the
     * removed index: with 5 entries, index 4 goes and notifyItemRemoved(4) follows.
     */
    fun removeLastPosition() {
        if (grouplist.size > 1) {
            grouplist.removeAt(grouplist.size - 1)
            notifyItemRemoved(grouplist.size)
        }
    }

    /**
     * True only when the list has more than one entry and its last entry is null.
     */
    fun isLoading(): Boolean {
        try {
            if (grouplist.size > 1) {
                if (grouplist[grouplist.size - 1] == null) {
                    return true
                }
            }

        } catch (e: Exception) {


        }
        return false
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is GroupListHolder -> viewHolder.bindTo(grouplist[position], position, adaperlistener)
            is LoadingHolder -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


          // Both non-loader branches inflate the same group row layout.
          return if (viewType==VIEWLOADING) {
                LoadingHolder(parent)
            } else {
                if(viewType==VIEWTYPE){
                    val dataBinding =
                        DataBindingUtil.inflate<GrouplisviewholderBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.grouplisviewholder,
                            parent,
                            false
                        )

                    GroupListHolder(parent, dataBinding)


                }else {

                    val dataBinding =
                        DataBindingUtil.inflate<GrouplisviewholderBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.grouplisviewholder,
                            parent,
                            false
                        )

                    GroupListHolder(parent, dataBinding)

                }
            }


    }

    /**
     * Inserts without any notify call, so the caller must refresh the view.
     */
    fun addGroupAtZeroIndex(addedGroupDetail: GroupDetailHelper) {
        grouplist.add(0,addedGroupDetail)
    }

}
