/*
 * Binds one DKIM selector row. The row shows the selector's record name, a verified or
 * not-verified label in its own color, and a default badge only for the default selector. Taps on
 * the row's normal view go to the shared AdapterClickListener with the tag "frontview".
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.DkimlistHolderBinding
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class DkimListHolder(parent: ViewGroup, val binding: DkimlistHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    public fun bindTo(dkimhelper: DkimDetailHelper?, position: Int, adaperlistener: AdapterClickListener) {
        // dkimhelper must not be null, because the !! throws otherwise. For selector "s1" the row
        // reads "s1._domainkey".
        binding.dkimText.setText(""+ dkimhelper!!.selector+"._domainkey")

        if(dkimhelper.isVerified) {
        binding.dkimVerfied.setText(itemView.resources.getString(R.string.user_verified))
        binding.dkimVerfied.setTextColor(itemView.context.resources.getColor(R.color.grey_text,null))
        }
        else {
            binding.dkimVerfied.setText(itemView.resources.getString(R.string.label_notverified))
            binding.dkimVerfied.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))
        }

        // Visibility is set in both branches because a recycled holder can still carry the
        // previous row's badge. GONE also frees the badge's space.
        if(dkimhelper.isDefault) {
            binding.dkimDefault.setText(itemView.resources.getString(R.string.default_text))
            binding.dkimDefault.visibility = View.VISIBLE
        }
        else {
            binding.dkimDefault.visibility = View.GONE
        }

        // Only dkimNormalView takes the tap, but the listener still receives the whole itemView.
        binding.dkimNormalView.setOnClickListener{
            adaperlistener.onAdapterClick(itemView,position,dkimhelper,"frontview")
        }
    }
}
