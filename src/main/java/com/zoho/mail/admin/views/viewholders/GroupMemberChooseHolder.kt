/*
 * Binds a row for choosing users from a UserDetailHelper item, reusing the add-member layout.
 * Unlike the add holder it has only two states, ticked or not, and no membership check, so every
 * row can be toggled. A tap flips isSelected on the shared item and reports "add" or "delete" with
 * the bound position to the AdapterClickListener.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberAddHolderBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.glideImage

class GroupMemberChooseHolder(parent: ViewGroup, binding: GroupmemberAddHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    val binding: GroupmemberAddHolderBinding

    init {
        this.binding = binding
    }

    fun bindTo(userobject: UserDetailHelper?, position: Int, adaperlistener: AdapterClickListener,listTypes:String) {
        binding.userStatusColor.visibility = View.GONE
        binding.usernametext.isSelected = true
        binding.useremailtext.isSelected = true
        // A null item throws at this assertion, before any text is set.
        if(userobject!!.isSelected){
            binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.selected_tick)
        }else{
            binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.unselected)
        }

        binding.useremailtext.text = userobject.usermailid
        // Each part is trimmed before joining with two spaces. For example, " Ann" and "Lee " give
        // "Ann  Lee", while an empty last name leaves "Ann" followed by two trailing spaces.
        var userDisplayName = userobject.firstname.trim() + "  " + userobject.lastname.trim()
        binding.usernametext.text = userDisplayName
        glideImage(userDisplayName,binding.userimage,itemView.context,userobject.userzuid)
        // The listener captures this bind's item and position, and a later bind replaces it. The
        // drawable is updated here directly, with no rebind, so it matches the new isSelected
        // value at once.
        itemView.setOnClickListener {
            if(userobject.isSelected){
                userobject.isSelected = false
                binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.unselected)
                adaperlistener.onAdapterClick(itemView,position,userobject,"delete")
            }else{
                userobject.isSelected = true
                binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.selected_tick)
                adaperlistener.onAdapterClick(itemView,position,userobject,"add")
            }
        }
    }


}
