/*
 * Binds one row in a list of users who can be added to a group, from a GroupMemberData item. The
 * tick background has three states: a grey tick for someone already in the group, a normal tick
 * for a selected user and an empty one otherwise. Tapping a row of a non-member flips isSelected
 * on the data object itself and reports "add" or "delete" to the AdapterClickListener with the
 * bound position. Because the flag lives on the item, the next bindTo of a recycled row reads the
 * same choice back.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberAddHolderBinding
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage

class GroupMemberAddHolder(parent: ViewGroup, binding: GroupmemberAddHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val binding: GroupmemberAddHolderBinding

    init {
        this.binding = binding
    }

    fun bindTo(userobject: GroupMemberData?, position: Int, adaperlistener: AdapterClickListener, listTypes: String) {
        binding.userStatusColor.visibility = View.GONE
        // Android only scrolls marquee-ellipsized text while the view is selected, so both text
        // views are marked selected whenever the layout asks for a marquee.
        binding.usernametext.isSelected = true
        binding.useremailtext.isSelected = true
        // The non-null assertion throws for a null item. Membership is tested before selection, so
        // a member whose isSelected is also true still gets the grey tick.
        if(userobject!!.isGrpMember){
            binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.selected_grey_tick)
        }else if(userobject.isSelected){
            binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.selected_tick)
        }else{
            binding.memberSelectedBtn.background = itemView.context.getDrawable(R.drawable.unselected)
        }

        binding.useremailtext.text = userobject.primaryEmailAddress
        val firstName = userobject.firstName.trim()
        val lastName = userobject.lastName.trim()
        // Names are trimmed before the helper sees them, and no settings helper is passed here.
        var userDisplayName = getUserDisplayName(firstName,lastName,itemView.context,null)
        binding.usernametext.text = userDisplayName
        // The avatar is keyed by the same display name shown in the text, plus the user's zuid.
        glideImage(userDisplayName,binding.userimage,itemView.context,userobject.zuid)
        // Existing group members cannot be toggled
        itemView.setOnClickListener {
            if(!userobject.isGrpMember) {
                if (userobject.isSelected) {
                    // The model is changed before the listener is called, so the listener already
                    // sees the new isSelected value on the object it receives.
                    userobject.isSelected = false
                    binding.memberSelectedBtn.background =
                        itemView.context.getDrawable(R.drawable.unselected)
                    adaperlistener.onAdapterClick(itemView, position, userobject, "delete")
                } else {
                    userobject.isSelected = true
                    binding.memberSelectedBtn.background =
                        itemView.context.getDrawable(R.drawable.selected_tick)
                    adaperlistener.onAdapterClick(itemView, position, userobject, "add")
                }
            }
        }
    }


}
