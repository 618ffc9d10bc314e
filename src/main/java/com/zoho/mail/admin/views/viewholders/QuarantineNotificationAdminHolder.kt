/*
 * Shows one admin row in a quarantine-notification list: the admin's email as text, plus an image
 * loaded through glideImage from that same email.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.databinding.QuarantineNotificationAdminHolderBinding
import com.zoho.mail.admin.viewmodels.AdminList
import com.zoho.mail.admin.views.utils.glideImage

class QuarantineNotificationAdminHolder(
    parent: ViewGroup,
    val binding: QuarantineNotificationAdminHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * No click listener is set here; each rebind only replaces the text and the image.
     */
    fun bindTo(admin: AdminList) {

        binding.quarantineNotificationUserEmailText.text = admin.email
        glideImage(
            admin.email,
            binding.quarantineNotificationUserImage,
            itemView.context,
            null
        )


    }
}
