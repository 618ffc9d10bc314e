/*
 * Shows a fixed list of administrators for quarantine notifications, one data-bound row per
 * AdminList entry, with the holder filling in each row.
 */
package com.zoho.mail.admin.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.QuarantineNotificationAdminHolderBinding
import com.zoho.mail.admin.viewmodels.AdminList
import com.zoho.mail.admin.views.viewholders.QuarantineNotificationAdminHolder

class QuarantineNotificationAdminAdapter(val adminList: List<AdminList>): RecyclerView.Adapter<QuarantineNotificationAdminHolder>() {

    override fun getItemCount(): Int {
        return adminList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuarantineNotificationAdminHolder {
        // The generic inflate result is cast to the layout's generated binding class, which the
        // holder constructor takes.
        val quarantineNotificationAdminHolderBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),R.layout.quarantine_notification_admin_holder,parent,false) as QuarantineNotificationAdminHolderBinding
        return QuarantineNotificationAdminHolder(parent,quarantineNotificationAdminHolderBinding)
    }

    override fun onBindViewHolder(holder: QuarantineNotificationAdminHolder, position: Int) {
        // Reads the entry by the holder's bindingAdapterPosition rather than the position
        // argument, then hands it to the holder.
        val data = adminList[holder.bindingAdapterPosition]
        holder.bindTo(data)
    }

}
