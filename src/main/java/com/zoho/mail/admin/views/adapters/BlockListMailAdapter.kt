/*
 * Backs a paged RecyclerView of blocked mail entries kept in one mutable list, where a null
 * element stands for a loading row at the tail. getItemViewType turns null into type 1 and
 * anything else into type 0, and onCreateViewHolder builds the matching holder. Pages are appended
 * or swapped in wholesale and single entries go to the top. addloader, isLoading and removeloader
 * add, detect and drop the trailing null around a page fetch. Each data row is bound with the
 * category name and listener stored at construction.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BlocklistmailHolderBinding
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.BlockListMailHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class BlockListMailAdapter(context: Context, adapterClickListener: AdapterClickListener,category:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEWLOADING = 1
    // A null entry marks the loading row
    var blocklistdata: MutableList<BlockListMail?> = mutableListOf<BlockListMail?>()
    lateinit var adaperlistener : AdapterClickListener
    var catergoryName:String =""
    init {
        adaperlistener = adapterClickListener
        catergoryName=category
    }

    override fun getItemCount(): Int {
        return blocklistdata.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (blocklistdata[position] == null) VIEWLOADING else VIEWTYPE
    }

    fun addItems(grouplists: List<BlockListMail>?) {
        // The argument is asserted non-null, and new items go after the current last element, so a
        // loader row still at the tail stays ahead of them.
        blocklistdata.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }

    fun addSingleItem(mailAliasObject: BlockListMail) {
        // Inserting at index 0 shifts every existing row down by one, which notifyItemInserted(0)
        // reports without a full rebind.
        blocklistdata.add(0,mailAliasObject)
        notifyItemInserted(0)
    }

    fun clearandAddUserlistiems(grouplists: List<BlockListMail>?){
        blocklistdata.clear()
        blocklistdata.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is BlockListMailHolder ) {
            val holder = viewHolder as BlockListMailHolder
            holder.bindTo(blocklistdata[position], catergoryName ,position,adaperlistener)
        }
        else if(viewHolder is LoadingHolder){

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Null entries get the loading holder; type 0 and any unexpected type both get a mail row
        // holder.
        return if (viewType == VIEWLOADING) {
            LoadingHolder(parent)
        }
        else if (viewType == VIEWTYPE) {
            val binding = DataBindingUtil.inflate<BlocklistmailHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.blocklistmail_holder, parent, false
            )
             BlockListMailHolder(parent,binding)
        } else {
            val binding = DataBindingUtil.inflate<BlocklistmailHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.blocklistmail_holder, parent, false
            )
             BlockListMailHolder(parent,binding)
        }
    }

    fun addloader() {
        // A list of 0 or 1 entries gets no loader; from 2 entries up, a null is appended as the
        // last row.
        if (blocklistdata.size>1) {
            blocklistdata.add(null)
            notifyDataSetChanged()
        }
    }

    fun isLoading(): Boolean {
        try {
            // True only when there are at least 2 entries and the last one is null, so a list
            // holding a single null reads as not loading.
            if (blocklistdata.size>1) {
                if (blocklistdata[blocklistdata.size - 1] == null) {
                    return true
                }
            }
        }
        catch (e:Exception){

        }
        return false
    }
    fun removeloader() {
        if (isLoading() && (blocklistdata.size>1)) {
            // After removal the size equals the removed index: with 5 entries and the null at
            // index 4, the list shrinks to 4 and row 4 is reported removed.
            blocklistdata.removeAt(blocklistdata.size - 1)
            notifyItemRemoved(blocklistdata.size)

        }
    }

    private var VIEWTYPE = 0
}
