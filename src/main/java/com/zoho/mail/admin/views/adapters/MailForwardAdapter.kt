/*
 * Shows mail forwarding entries in a RecyclerView from mailForwardList. Each row is bound to a
 * MailForwardViewHolder with the entry, its position and the shared click listener. Entries can be
 * appended in bulk, appended one at a time, or replaced wholesale, and each change refreshes the
 * whole list. getItemViewType separates null entries, yet every type gets the same forwarding row.
 */
package com.zoho.mail.admin.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.MailforwardViewholderBinding
import com.zoho.mail.admin.models.helpers.MailForward
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.MailForwardViewHolder

class MailForwardAdapter(context: Context, adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are nullable, so a null entry can exist; getItemViewType maps it to VIEWLOADING.
     */
    var mailForwardList: MutableList<MailForward?> = mutableListOf()

    lateinit var adaperlistener: AdapterClickListener
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0


    init {
        adaperlistener = adapterClickListener

    }

    override fun getItemCount(): Int {

        return mailForwardList.size
    }

    @SuppressLint("WrongConstant")
    override fun getItemViewType(position: Int): Int {
        return when (mailForwardList.get(position)) {
            null -> {
                VIEWLOADING
            }
            else -> {
                VIEWTYPE
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(grouplists: List<MailForward>) {

        // Appends after the existing rows rather than replacing them; clearandAddUserlistiems is
        // the replacing path.
        mailForwardList.addAll(grouplists.toMutableList())

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSingleItem(mailAliasObject : MailForward) {
        // Unlike MailAliasAdapter.addSingleItem, this puts the new entry at the end of the list.
        mailForwardList.add(mailAliasObject)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearandAddUserlistiems(grouplists: List<MailForward>) {
        mailForwardList.clear()
        mailForwardList.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates MailForwardViewHolder, so every row reaches this
        // branch.
        when (viewHolder) {
            is MailForwardViewHolder -> {
                viewHolder.bindTo(mailForwardList.get(position), position, adaperlistener)

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailForwardViewHolder {
        lateinit var viewHolder: MailForwardViewHolder
        // The VIEWTYPE and fallback branches inflate the same layout, so a null entry still gets a
        // forwarding row and is passed to bindTo as null.
        when (viewType) {
            VIEWTYPE -> {
                var binding = DataBindingUtil.inflate<MailforwardViewholderBinding>(LayoutInflater.from(parent?.context), R.layout.mailforward_viewholder, parent, false)
                viewHolder = MailForwardViewHolder(parent, binding)
            }
            else -> {
                var binding = DataBindingUtil.inflate<MailforwardViewholderBinding>(LayoutInflater.from(parent?.context), R.layout.mailforward_viewholder, parent, false)

                viewHolder = MailForwardViewHolder(parent, binding)
            }

        }

        return viewHolder
    }


}
