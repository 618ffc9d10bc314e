/*
 * Feeds a RecyclerView list of quarantine entries, where a null entry at the end of the list
 * stands for a loading row shown while more entries are fetched. Callers append pages with
 * addItems, replace the whole list with clearandAddUserlistiems, and bracket a fetch with
 * addloader and removeloader, using isLoading to check whether the trailing null is present.
 * getItemViewType maps null entries to the loading type and all others to the entry type, and
 * onCreateViewHolder and onBindViewHolder build and fill holders from that type.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.NotificationListHolderBinding
import com.zoho.mail.admin.models.helpers.QuarantineDataClass
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.LoadingHolder
import com.zoho.mail.admin.views.viewholders.QuarantineViewHolder

class QuarantineAdapter(context: Context, adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var adaperlistener:AdapterClickListener
    /**
     * View type for the null placeholder row; VIEWTYPE, 0, marks real entries.
     */
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0
    var quarantinelist : MutableList<QuarantineDataClass?> = mutableListOf()

    init {
        adaperlistener = adapterClickListener
    }

    override fun getItemCount(): Int = quarantinelist.size

    override fun getItemViewType(position: Int): Int {
        return if (quarantinelist[position] == null) VIEWLOADING else VIEWTYPE
    }

    fun addItems(grouplists: List<QuarantineDataClass>) {
        quarantinelist.addAll(grouplists)
        notifyDataSetChanged()
    }

    fun addloader() {
        // The placeholder is appended only when more than one entry is already present, so with
        // zero or one entry this call does nothing.
        if (quarantinelist.size> 1){
            quarantinelist.add(null)
            notifyDataSetChanged()
        }
    }

    fun isLoading(): Boolean {
        try {
            // Uses the same more-than-one guard as addloader; any exception while reading the last
            // entry also ends in false.
            if (quarantinelist.size > 1) {
                val item = quarantinelist[quarantinelist.size-1]
                if (item == null) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun removeloader() {
        if (isLoading() && quarantinelist.size > 1) {
            quarantinelist.removeAt(quarantinelist.size - 1)
            // After removal the old last index equals the new size, so removing from a list of 6
            // notifies position 5.
            notifyItemRemoved(quarantinelist.size)
        }
    }

    fun clearandAddUserlistiems(grouplists: List<QuarantineDataClass>) {
        quarantinelist.clear()
        quarantinelist.addAll(grouplists)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is QuarantineViewHolder -> {
                // The position and listener go to the holder along with the entry; loading rows
                // get no binding.
                viewHolder.bindTo(quarantinelist[position],position, adaperlistener)
            }
            is LoadingHolder ->{

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEWLOADING -> viewHolder = LoadingHolder(parent)

            VIEWTYPE ->{
                val binding : NotificationListHolderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notification_list_holder,
                        parent,false)
                viewHolder = QuarantineViewHolder(parent,binding)

            }

            else -> {
                val binding : NotificationListHolderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notification_list_holder,
                        parent,false)
                viewHolder = QuarantineViewHolder(parent,binding)
            }
        }
        return viewHolder
    }



}
