/*
 * Shows blocked domains in a RecyclerView backed by one mutable list in which a trailing null acts
 * as the loading row during paging. Type 1 is used for null entries and type 0 for domains, each
 * mapped to its own holder, and domain rows reuse the mail block list layout binding. Whole pages
 * are appended or swapped in, single domains are put first, and addloader, isLoading and
 * removeloader manage the null tail. Domain rows are bound with the category name and listener
 * passed at construction.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BlocklistmailHolderBinding
import com.zoho.mail.admin.models.helpers.BlockListDomain
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.BlockedListDomainHolder
import com.zoho.mail.admin.views.viewholders.LoadingHolder

class BlockedListDomainAdapter(context: Context, adapterClickListener: AdapterClickListener, category:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEWLOADING = 1
    // A null entry marks the loading row
    var blocklistdata: MutableList<BlockListDomain?> = mutableListOf<BlockListDomain?>()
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

    fun addItems(grouplists: List<BlockListDomain>?) {
        // A null argument throws on the !! assertion; otherwise the page lands after the current
        // last element, behind any loader row still present.
        blocklistdata.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }

    fun addSingleItem(mailAliasObject: BlockListDomain) {
        blocklistdata.add(0,mailAliasObject)
        // The new domain becomes row 0 and every row is redrawn through notifyDataSetChanged
        // rather than a single insert notice.
        notifyDataSetChanged()
    }

    fun clearandAddUserlistiems(grouplists: List<BlockListDomain>?){
        // Replaces the whole content, which also drops any trailing loader row.
        blocklistdata.clear()
        blocklistdata.addAll(grouplists!!.toMutableList())
        notifyDataSetChanged()
    }

    fun addloader() {
        // The loader is only appended once the list holds at least 2 entries; an empty or
        // single-entry list stays as is.
        if (blocklistdata.size>1) {
            blocklistdata.add(null)
            notifyDataSetChanged()
        }
    }

    fun isLoading(): Boolean {
        try {
            // Both a size of at least 2 and a null last element are needed; a list holding one
            // null returns false.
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
            blocklistdata.removeAt(blocklistdata.size - 1)
            // The post-removal size is the index just removed: with 3 entries and the null at
            // index 2, the list shrinks to 2 and row 2 is reported removed.
            notifyItemRemoved(blocklistdata.size)

        }
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is BlockedListDomainHolder ) {
            val holder = viewHolder as BlockedListDomainHolder
            holder.bindTo(blocklistdata[position], catergoryName ,position,adaperlistener)
        }
        else if(viewHolder is LoadingHolder){

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEWLOADING) {
            LoadingHolder(parent)
        }
        else if (viewType == VIEWTYPE) {
            // Domain rows inflate the same layout and binding class as the mail block list; only
            // the holder type differs, and the else branch builds the same holder.
            val binding = DataBindingUtil.inflate<BlocklistmailHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.blocklistmail_holder, parent, false
            )
            BlockedListDomainHolder(parent,binding)
        } else {
            val binding = DataBindingUtil.inflate<BlocklistmailHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.blocklistmail_holder, parent, false
            )
            BlockedListDomainHolder(parent,binding)
        }
    }

    private var VIEWTYPE = 0
}
