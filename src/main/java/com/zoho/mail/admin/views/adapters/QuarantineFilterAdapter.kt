/*
 * Lists quarantine mail filter options in a bottom sheet, with the filter passed in as category
 * held as the current choice. The adapter keeps the options array and that selected filter, and
 * every row's holder receives both together with the click listener, so how a row shows its
 * selection is decided inside the holder.
 */
package com.zoho.mail.admin.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.BottomsheetFilterHolderBinding
import com.zoho.mail.admin.views.fragments.compliance.QuarantineMailFilter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.QuarantineFilterHolder

class QuarantineFilterAdapter(context: Context, adapterClickListener: AdapterClickListener, category:QuarantineMailFilter, list:Array<QuarantineMailFilter>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var adaperlistener:AdapterClickListener
    private val VIEWLOADING = 1
    private var VIEWTYPE = 0
    var filterlist : Array<QuarantineMailFilter> = list
    lateinit var selectedFilter : QuarantineMailFilter

    init {
        adaperlistener = adapterClickListener
        // Set once here from the category argument and passed unchanged to every row in
        // onBindViewHolder.
        selectedFilter = category
    }

    override fun getItemCount(): Int = filterlist.size

    override fun getItemViewType(position: Int): Int {
        return if (filterlist[position] == null) VIEWLOADING else VIEWTYPE
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is QuarantineFilterHolder -> {
                // Each row gets its own option, the shared selected filter, its position and the
                // listener.
                viewHolder.bindTo(filterlist[position], selectedFilter,position, adaperlistener)
            }
        }
    }

    /**
     * Both branches inflate bottomsheet_filter_holder into the same holder, so every view type
     * yields a QuarantineFilterHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuarantineFilterHolder {
        val viewHolder: QuarantineFilterHolder
        when (viewType) {
            VIEWTYPE ->{
                val binding : BottomsheetFilterHolderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bottomsheet_filter_holder,
                        parent,false)
                viewHolder = QuarantineFilterHolder(parent,binding)

            }

            else -> {
                val binding : BottomsheetFilterHolderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bottomsheet_filter_holder,
                        parent,false)
                viewHolder = QuarantineFilterHolder(parent,binding)
            }
        }
        return viewHolder
    }



}
