/*
 * Shows a paged list of moderation entries in a RecyclerView, where a null entry at the tail marks
 * a loading row. Callers fill the list with addItems or clearandAddUserlistiems. While the next
 * page is fetched they append the loader with addloader, and they drop it with removeloader before
 * adding the results; isLoading tells them whether a fetch is shown as pending. getItemViewType
 * turns each entry into a view type, onCreateViewHolder builds a matching holder, and
 * onBindViewHolder hands real entries and the shared click listener to ModerationListHolder.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.ModerationlistHolderBinding
import com.zoho.mail.admin.models.helpers.MailModerationListHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.LoadingHolder
import com.zoho.mail.admin.views.viewholders.ModerationListHolder

class ModerationListAdapter(context: Context, adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEWTYPE: Int = 0
    private val VIEWLOADING: Int = 1
    /**
     * Set once in init from the constructor argument, so it is ready before any row is bound.
     */
    lateinit var adaperlistener: AdapterClickListener

    init {
        this.adaperlistener = adapterClickListener
    }

    // a null entry stands for the loading row at the end of the list
    var moderationlist = mutableListOf<MailModerationListHelper?>()

    override fun getItemCount(): Int {
        return moderationlist.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry maps to the loading type, so the row added by addloader gets a
        // LoadingHolder.
        if (moderationlist.get(position) == null)
            return VIEWLOADING
        else
            return VIEWTYPE
    }

    fun addItems(grouplists: List<MailModerationListHelper>) {
        moderationlist.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(grouplists: List<MailModerationListHelper>) {
        moderationlist.clear()
        moderationlist.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }

    fun addloader() {
        // With zero or one entry no loader is appended, so a short list never shows a loading row.
        if (moderationlist.size > 1) {
            this.moderationlist.add(null)
            notifyDataSetChanged()
        }
    }

    fun isLoading(): Boolean {
        try {
            if (moderationlist.size>1) {
                // True only when the list has more than one entry and the last one is null.
                if (moderationlist.get(moderationlist.size - 1) == null) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun removeloader() {
        if (isLoading()) {
            if(moderationlist.size>1) {
                moderationlist.removeAt(moderationlist.size - 1)
                // After removal the size equals the removed index: with five entries and the
                // loader at index 4, the size becomes 4 and notifyItemRemoved(4) names that row.
                notifyItemRemoved(moderationlist.size)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ModerationListHolder) {
            viewHolder.bindTo(moderationlist.get(position), position,adaperlistener)
        }
        else if(viewHolder is LoadingHolder){}
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerview = when {
            viewType == VIEWLOADING
            -> {
                LoadingHolder(parent)
            }
            viewType == VIEWTYPE -> {
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.moderationlist_holder,
                    parent,
                    false
                ) as ModerationlistHolderBinding



                ModerationListHolder(parent, itemview)
            }
            else -> {
                // Any type other than the two known ones also gets a moderation row.
                var itemview = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.moderationlist_holder,
                    parent,
                    false
                ) as ModerationlistHolderBinding
                ModerationListHolder(parent, itemview)
            }

        }
        return recyclerview

    }


}
