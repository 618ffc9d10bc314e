/*
 * Fills an audit log detail row from a list of titled entries, mapping list positions 0 to 4 onto
 * the five columns in order. All columns are hidden first, and each is shown only if the list
 * reaches its index. The title is set as plain text and the data is rendered as HTML. Entries past
 * index 4 are ignored, and the fourth entry's data passes through getCategoryText with the row
 * category before rendering.
 */
package com.zoho.mail.admin.views.viewholders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.databinding.AuditLogMoreHolderBinding
import com.zoho.mail.admin.models.helpers.MoreDetailHolderHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getCategoryText

class AuditLogMoreHolder(parent: ViewGroup,  val binding: AuditLogMoreHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {


    @SuppressLint("SetTextI18n")
    fun bindTo(moredetaillist: List<MoreDetailHolderHelper>, position: Int, adaperlistener: AdapterClickListener, category: String) {

        binding.firstcolumnLayout.visibility = View.GONE
        binding.secondcolumnLayout.visibility = View.GONE
        binding.thirdcolumnLayout.visibility = View.GONE
        binding.fourthcolumnLayout.visibility = View.GONE
        binding.fifthcolumnLayout.visibility = View.GONE

         // With three entries, columns one to three are filled and columns four and five stay
         // hidden.
         for (i in 0 until  moredetaillist.size)
         {
            // In entries 1 to 3 a null data value returns from bindTo at once. That column stays
            // visible with only its title set, and later entries stay hidden.
            when(i)
            {
                0->{
                    binding.firstcolumnLayout.visibility = View.VISIBLE
                    binding.firstcolTitle.text = moredetaillist[0].title
                    // A null data value in entry 0 or entry 4 is shown as empty text.
                    binding.firstcolText.text =  HtmlCompat.fromHtml(moredetaillist[0].data ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                1->{
                    binding.secondcolumnLayout.visibility = View.VISIBLE
                    binding.secondcolTitle.text = moredetaillist[1].title
                    // For entry 1, every double quote is removed and the stripped string is
                    // written back into the list item, so the caller's list is changed too.
                    if(moredetaillist[1].data?.contains("") == true) {
                        val value = moredetaillist[1].data?.replace("\"","") ?: return
                        moredetaillist[1].data = value
                    }
                    binding.secondcolText.text =  HtmlCompat.fromHtml(moredetaillist[1].data ?: return , HtmlCompat.FROM_HTML_MODE_LEGACY)

                }
                2->{

                    binding.thirdcolumnLayout.visibility = View.VISIBLE
                    binding.thirdcolTitle.text = moredetaillist[2].title
                    binding.thirdcolText.text = HtmlCompat.fromHtml(moredetaillist[2].data?:return, HtmlCompat.FROM_HTML_MODE_LEGACY)

                }
                3 ->{
                    binding.fourthcolumnLayout.visibility = View.VISIBLE
                    binding.fourthcolTitle.text = moredetaillist[3].title
                    binding.fourthcolText.text = HtmlCompat.fromHtml(getCategoryText(category,moredetaillist[3].data?: return), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                4->{
                    binding.fifthcolumnLayout.visibility = View.VISIBLE
                    binding.fifthcolTitle.text = moredetaillist[4].title
                    binding.fifthcolText.text = HtmlCompat.fromHtml(moredetaillist[4].data ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                else->{

                }
            }
        }

    }
}
