/*
 * Lists notifications in a RecyclerView with paging, where a null entry at the tail stands for a
 * loading row. New pages go in through addItems, or through clearandAddUserlistiems on a fresh
 * load. addloader appends the null marker while the next page is fetched, isLoading reports it,
 * and removeLastPosition drops the last entry. onCreateViewHolder builds a LoadingHolder or a
 * NotificationHolder by view type, and onBindViewHolder either binds an entry with the shared
 * listener or starts the loader view.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.NotificatiionHolderBinding
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.LoadingHolder
import com.zoho.mail.admin.views.viewholders.NotificationHolder

class NotificaitonAdapter(context: Context, Domainlistfragment : Fragment, adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEWTYPE:Int=0
    private val VIEWLOADING:Int = 1
    private var listTypes: String = ""
    /**
     * Assigned in init from the constructor argument and handed to each NotificationHolder on
     * bind.
     */
    lateinit var adaperlistener : AdapterClickListener
    init {
        this.adaperlistener = adapterClickListener
    }

    // a null entry stands for the loading row at the end of the list
    var domainlist = mutableListOf<NotificationHelper?>()

    override fun getItemCount(): Int {
        return domainlist.size
    }

    override fun getItemViewType(position: Int): Int {
      return if(domainlist.get(position)==null)
          VIEWLOADING
        else
          VIEWTYPE
    }

    fun addItems(quarantineLists: List<NotificationHelper>) {
        listTypes = "userlist"
        domainlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(quarantineLists: List<NotificationHelper>) {
        listTypes = "userlist"
        domainlist.clear()
        domainlist.addAll(quarantineLists.toMutableList())
        notifyDataSetChanged()
    }
    fun removeLastPosition() {
        // Removes whatever entry is last, loader or not, and only when there are at least two
        // entries; notifyItemRemoved gets the new size, which equals the old last index.
        if (domainlist.size>1) {
            this.domainlist.removeAt(domainlist.size - 1)
            notifyItemRemoved(domainlist.size)
        }
    }
    fun addloader() {
        listTypes = "userlist"
        // As in removeLastPosition, a list of zero or one entry is left without a loader.
        if (domainlist.size>1) {
            this.domainlist.add(null)
            notifyDataSetChanged()
        }
    }
    fun isLoading(): Boolean {
        // Needs more than one entry, so a list holding only a lone null still reports false.
        if(domainlist.size>1)
            if (domainlist.get(domainlist.size - 1) == null)
                return true
        return false
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is NotificationHolder) {
            viewHolder.bindTo(domainlist.get(position), position,adaperlistener)
        }
        else if(viewHolder is LoadingHolder){
            // Loading rows get bindLoader rather than data.
            viewHolder.bindLoader()
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {

            viewType  == VIEWLOADING -> {
                LoadingHolder(parent)
            }
            viewType == VIEWTYPE -> {
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.notificatiion_holder,
                    parent,
                    false
                ) as NotificatiionHolderBinding

               NotificationHolder(parent,itemview)
            }
            else -> {
                // Any unknown view type falls back to a notification row.
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.notificatiion_holder,
                    parent,
                    false
                ) as NotificatiionHolderBinding

                return NotificationHolder(parent,itemview)
            }

        }

    }


}
