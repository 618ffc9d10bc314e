/*
 * Fills an audit log detail row from one MoreDetail, showing up to three labelled columns: field,
 * data and previous data. Every column is hidden first, so a reused row does not keep columns
 * visible from an earlier bind. Each column is then shown only when its value has non-blank text,
 * and that value is rendered as HTML.
 */
package com.zoho.mail.admin.views.viewholders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.AuditLogMoreHolderBinding
import com.zoho.mail.admin.models.helpers.MoreDetail
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class AuditLogMoreDataHolder(parent: ViewGroup, val binding: AuditLogMoreHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {


    @SuppressLint("SetTextI18n")
    fun bindTo(moredetail: MoreDetail, position: Int, adaperlistener: AdapterClickListener) {


        // The fourth and fifth columns stay hidden in this holder; only the first three are ever
        // filled.
        binding.firstcolumnLayout.visibility = View.GONE
        binding.secondcolumnLayout.visibility = View.GONE
        binding.thirdcolumnLayout.visibility = View.GONE
        binding.fourthcolumnLayout.visibility = View.GONE
        binding.fifthcolumnLayout.visibility = View.GONE

        if (!moredetail.field.isNullOrEmpty() && !moredetail.field!!.isBlank()) {
            binding.firstcolumnLayout.visibility = View.VISIBLE
            binding.firstcolTitle.text = itemView.resources.getString(R.string.field)
            // The field value uses the list line-break separator flag, while data and previous
            // data use legacy mode.
            binding.firstcolText.text =
                HtmlCompat.fromHtml(moredetail.field!!, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
        }
        if (!moredetail.data.isNullOrEmpty() && !moredetail.data!!.isBlank()) {
            binding.secondcolumnLayout.visibility = View.VISIBLE
            binding.secondcolTitle.text = itemView.resources.getString(R.string.data)
            binding.secondcolText.text = HtmlCompat.fromHtml(moredetail.data!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        if (!moredetail.pData.isNullOrEmpty() && !moredetail.pData!!.isBlank()) {
            binding.thirdcolumnLayout.visibility = View.VISIBLE
            binding.thirdcolTitle.text = itemView.resources.getString(R.string.previousdata)
            binding.thirdcolText.text = HtmlCompat.fromHtml(moredetail.pData!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }
}
