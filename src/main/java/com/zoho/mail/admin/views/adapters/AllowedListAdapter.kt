/*
 * Backs a RecyclerView with a list of strings plus an optional trailing loader row. isLoading
 * decides whether one extra position exists past the data, and getItemViewType maps that position
 * to the loader type. New pages come in through addItems, a full refresh through
 * clearandAddUserlistiems, and a single new entry through addSingleItem.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AllowedlistHolderBinding
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.AllowedListHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

/**
 * Rows of an allowed or trusted list (email addresses or domains) of one spam category, with a
 * loading row at the end while the next page is fetched.
 */
class AllowedListAdapter(context: Context, adapterClickListener: AdapterClickListener, category: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEWLOADING = 1
    private val VIEWTYPE = 0
    var allowedListData: MutableList<String> = mutableListOf()
    var adaperlistener: AdapterClickListener = adapterClickListener
    var catergoryName: String = category

    var isLoading: Boolean = false
        private set

    override fun getItemCount(): Int {
        // Example: 20 strings with the loader on give 21 rows, and position 20 is the loader.
        return allowedListData.size + if (isLoading) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= allowedListData.size) VIEWLOADING else VIEWTYPE
    }

    fun addItems(list: List<String>?) {
        allowedListData.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun addSingleItem(item: String?) {
        if (item == null) return
        // A single insert at index 0 puts the new entry on top and lets the list animate that one
        // row; null is ignored.
        allowedListData.add(0, item)
        notifyItemInserted(0)
    }

    fun clearandAddUserlistiems(list: List<String>?) {
        allowedListData.clear()
        allowedListData.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AllowedListHolder) {
            // Loader rows have nothing to bind. Only data rows get the string, the category, the
            // position and the listener.
            viewHolder.bindTo(allowedListData[position], catergoryName, position, adaperlistener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWLOADING) {
            LoadingHolder(parent)
        } else {
            val binding = DataBindingUtil.inflate<AllowedlistHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.allowedlist_holder, parent, false
            )
            AllowedListHolder(parent, binding)
        }
    }

    fun addloader() {
        // The loader is added only when at least two items are loaded, and never twice. Its
        // position is the current data size.
        if (allowedListData.size > 1 && !isLoading) {
            isLoading = true
            notifyItemInserted(allowedListData.size)
        }
    }

    fun removeloader() {
        if (isLoading) {
            isLoading = false
            // Call this before the next page is appended, while the data size is still the
            // loader's position.
            notifyItemRemoved(allowedListData.size)
        }
    }
}
