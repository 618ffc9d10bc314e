/*
 * Shows mail aliases in a RecyclerView backed by mailAliasList. Each row is bound to a
 * MailAliasHolder that receives the entry, its position and the shared click listener. Items can
 * be appended in bulk, inserted singly at the top, or replaced wholesale, and each of these
 * refreshes the entire list. A null entry gets a separate view type, but onCreateViewHolder builds
 * the same alias row for every type.
 */
package com.zoho.mail.admin.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.MailaliasViewholderBinding
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.MailAliasHolder

class MailAliasAdapter(context: Context, adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are nullable, so a null row can exist; getItemViewType reports it as VIEWLOADING.
     */
    var mailAliasList: MutableList<SendMailDetails?> = mutableListOf()

    lateinit var adaperlistener: AdapterClickListener
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0


    init {
        adaperlistener = adapterClickListener

    }

    override fun getItemCount(): Int {

        return mailAliasList.size
    }

    @SuppressLint("WrongConstant")
    override fun getItemViewType(position: Int): Int {
        return when (mailAliasList.get(position)) {
            null -> {
                VIEWLOADING
            }
            else -> {
                VIEWTYPE
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(grouplists: List<SendMailDetails>?) {

        // A null list is ignored and nothing is refreshed.
        if (grouplists != null) {
            mailAliasList.addAll(grouplists.toMutableList())
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSingleItem(mailAliasObject : SendMailDetails) {
        // Index 0 puts the new alias first, above the existing rows.
        mailAliasList.add(0,mailAliasObject)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearandAddUserlistiems(grouplists: List<SendMailDetails>) {
        mailAliasList.clear()
        mailAliasList.addAll(grouplists.toMutableList())
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only MailAliasHolder rows are bound, and onCreateViewHolder creates no other kind.
        when (viewHolder) {
            is MailAliasHolder -> {
                viewHolder.bindTo(mailAliasList.get(position), position, adaperlistener)

            }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailAliasHolder {
        lateinit var viewHolder: MailAliasHolder
        // Both branches inflate the same layout, so VIEWLOADING and unknown types still get an
        // alias row, and a null entry reaches bindTo as null.
        when (viewType) {
            VIEWTYPE -> {
                var binding = DataBindingUtil.inflate<MailaliasViewholderBinding>(LayoutInflater.from(parent?.context), R.layout.mailalias_viewholder, parent, false)
                viewHolder = MailAliasHolder(parent, binding)
            }
            else -> {
                var binding = DataBindingUtil.inflate<MailaliasViewholderBinding>(LayoutInflater.from(parent?.context), R.layout.mailalias_viewholder, parent, false)

                viewHolder = MailAliasHolder(parent, binding)
            }

        }

        return viewHolder
    }


}
