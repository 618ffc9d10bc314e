/*
 * Fills one row of a list of selected group members from a GroupMemberData: the primary email, a
 * display name built from the trimmed first and last names, and an avatar that glideImage loads
 * from that name and the member's zuid.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.databinding.GroupmemberSelectedShowHolderBinding
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage

class GroupSelectedMemberShowHolder(parent: ViewGroup, val binding: GroupmemberSelectedShowHolderBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindTo(
        userobject: GroupMemberData?, position: Int, adaperlistener: AdapterClickListener
    ) {

        // Marks both texts as selected, which a TextView needs before it can run marquee scrolling
        // if its layout enables it.
        binding.usernametext.isSelected = true
        binding.useremailtext.isSelected = true
        // The item is asserted non-null here, so a null entry throws rather than leaving the row
        // blank.
        binding.useremailtext.text = userobject!!.primaryEmailAddress

        val firstname = userobject.firstName.trim()
        val lastname = userobject.lastName.trim()

        // Passing trimmed names keeps stray spaces out of the display name, and the same string is
        // then used for the avatar.
        val userDisplayName = getUserDisplayName(firstname, lastname, itemView.context, null)
        binding.usernametext.text = userDisplayName
        glideImage(userDisplayName, binding.userimage, itemView.context, userobject.zuid)

        itemView.setOnClickListener {
        }
    }
}
