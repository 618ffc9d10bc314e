/*
 * Shows one already-chosen user as a row that can't be changed. The row is filled with the mail
 * id, a display name and an avatar from a UserDetailHelper. The listener passed to bindTo is not
 * used.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.databinding.GroupmemberSelectedShowHolderBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.glideImage

class GroupMemberChooseShowHolder(parent: ViewGroup, binding: GroupmemberSelectedShowHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    val binding: GroupmemberSelectedShowHolderBinding

    init {
        this.binding = binding
    }

    fun bindTo(userobject: UserDetailHelper?, position: Int, adaperlistener: AdapterClickListener) {
        binding.usernametext.isSelected = true
        binding.useremailtext.isSelected = true

        // The non-null assertion throws for a null item.
        binding.useremailtext.text = userobject!!.usermailid
        // The name parts are joined with a single space, so "Ann" and "Lee" give "Ann Lee". Two
        // empty names give a lone space, and that same string keys the avatar on the next line.
        var userDisplayName = userobject.firstname.trim() + " " + userobject.lastname.trim()
        binding.usernametext.text = userDisplayName
        glideImage(userDisplayName,binding.userimage,itemView.context,userobject.userzuid)
        itemView.setOnClickListener {
        }
    }


}
