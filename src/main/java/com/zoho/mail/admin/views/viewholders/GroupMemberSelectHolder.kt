/*
 * Binds one user row in the swipe layout from a UserDetailHelper. The select and add buttons are
 * hidden, so the only tap target is the normal view. The row shows a role chip, the mail id, a
 * display name and avatar, and a dot coloured by the boolean status. A tap forwards the caller's
 * listTypes string as the action, so the caller decides what the tap means.
 */
package com.zoho.mail.admin.views.viewholders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberSwipeholderBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage

class GroupMemberSelectHolder(parent: ViewGroup, binding: GroupmemberSwipeholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    val binding: GroupmemberSwipeholderBinding

    init {
        this.binding = binding
    }

    fun bindTo(userobject: UserDetailHelper?, position: Int, adaperlistener: AdapterClickListener,listTypes:String, adHocSettingsHelper: AdHocSettingsHelper?) {
        binding.usernametext.isSelected = true
        binding.useremailtext.isSelected = true
        binding.memberSelectedBtn.visibility = View.GONE
        binding.addUserBtn.visibility = View.GONE


        // Roles are compared ignoring case, so "SUPER_ADMIN" matches here. The super-admin label
        // is shown as stored, while the admin and member labels are lower-cased. Any other role,
        // including an empty one, falls to member.
        if(userobject!!.userRole.equals("super_admin",true)){
            binding.roleChip.text = itemView.resources.getString(R.string.user_super_admin)
        } else if(userobject.userRole.equals("admin",true)){
            binding.roleChip.text = itemView.resources.getString(R.string.user_admin).lowercase()
        }else{
            binding.roleChip.text = itemView.resources.getString(R.string.user_member).lowercase()
        }

        binding.useremailtext.text = userobject.usermailid
        // The settings helper may be null and is passed through unchanged.
        var userDisplayName = getUserDisplayName(userobject.firstname,userobject.lastname,itemView.context,adHocSettingsHelper)
        // Only the shown text is trimmed. The avatar call below still gets the untrimmed name.
        binding.usernametext.text = userDisplayName.trim()
        binding.normalView.setOnClickListener{
            // The action string is listTypes itself, not a fixed value.
            adaperlistener.onAdapterClick(itemView,position,userobject,listTypes)
        }
        binding.addUserBtn.setOnClickListener{

        }
        glideImage(userDisplayName,binding.userimage,itemView.context,userobject.userzuid)
        val userstatus = userobject.status
        // True gives the green drawable and tag, and false gives the red ones. Dot visibility is
        // never set in this holder, so it stays as the layout defines it.
        if(userstatus){
            binding.userStatusColor.setBackgroundResource(R.drawable.userstatus_green)
            binding.userStatusColor.tag = Color.parseColor("#79C431")
        }
        else {
            binding.userStatusColor.setBackgroundResource(R.drawable.userstatus_red)
            binding.userStatusColor.tag = Color.parseColor("#F1436F")
        }
    }


}
