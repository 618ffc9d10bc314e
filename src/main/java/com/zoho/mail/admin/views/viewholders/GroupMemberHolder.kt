/*
 * Binds one row in a group's member list from a GroupMemberHelper. The status string picks whether
 * a coloured dot shows and which colour it has, and a role chip appears only for moderators. The
 * name falls back to a placeholder label when it is empty, and the avatar is keyed by the display
 * name or, failing that, the email. Taps on the row body and on the avatar both report "frontview"
 * to the listener. groupmemberGlideImg is a separate path that loads a member's photo straight
 * through Glide into any holder it is given.
 */
package com.zoho.mail.admin.views.viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GroupmemberHolderBinding
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.contactPhotUrlwithHeader
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.logger
import java.util.Locale

class GroupMemberHolder (parent: ViewGroup, binding: GroupmemberHolderBinding) :
    RecyclerView.ViewHolder(binding.root){

    val binding: GroupmemberHolderBinding

    init {
        this.binding = binding
    }

    fun bindTo(groupmember: GroupMemberHelper?, position: Int, adaperlistener: AdapterClickListener, adHocSettingsHelper: AdHocSettingsHelper) {
        binding.groupmembernametext.isSelected = true
        binding.groupmembermailtext.isSelected = true
        // Status strings are matched exactly and are case-sensitive, so "Active" falls to the else
        // branch.
        when(groupmember!!.status){
            "active"->{
                binding.grpMemberStatusColor.visibility = View.VISIBLE
                binding.grpMemberStatusColor.setBackgroundResource(R.drawable.userstatus_green)
                // The parsed colour int is kept in the view's tag next to the matching drawable.
                // The unconfirmed and unsupported branches only change visibility, so a recycled
                // row keeps its earlier drawable and tag.
                binding.grpMemberStatusColor.tag = Color.parseColor("#79C431")
            }
            "unconfirmed"->{
                // The dot is hidden here; the active and deactive branches show it again when a
                // recycled row is later bound to such a member.
                binding.grpMemberStatusColor.visibility = View.GONE
            }
            "unsupported"->{
                // Unsupported members get no dot at all.
                binding.grpMemberStatusColor.visibility = View.GONE
            }
            "deactive"->{
                binding.grpMemberStatusColor.visibility = View.VISIBLE
                binding.grpMemberStatusColor.setBackgroundResource(R.drawable.userstatus_red)
                binding.grpMemberStatusColor.tag = Color.parseColor("#F1436F")
            }
            else->{
                // Any other status hides the dot but still sets the red drawable and tag.
                binding.grpMemberStatusColor.visibility = View.GONE
                binding.grpMemberStatusColor.setBackgroundResource(R.drawable.userstatus_red)
                binding.grpMemberStatusColor.tag = Color.parseColor("#F1436F")
            }
        }
        // Only the exact role "moderator" shows the chip. replaceFirstChar upper-cases just the
        // first letter, so "moderator" is shown as "Moderator".
        if (groupmember.role == "moderator"){
        binding.grpmemberRoleChiptext.text = groupmember.role.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()) else it.toString() }
        binding.grpmemberRoleChiptext.visibility = View.VISIBLE
        }else{
            binding.grpmemberRoleChiptext.visibility = View.GONE
        }
        val grpmemberName = getUserDisplayName(groupmember.firstName, groupmember.lastName, itemView.context,adHocSettingsHelper)
        // When the name is empty the placeholder label is shown and the chip is hidden. This
        // overrides the chip's visibility set above, even for a moderator.
        if (grpmemberName.isNullOrEmpty()){
        binding.groupmembernametext.text = itemView.context.resources.getString(R.string.label_emptyInfo)
        binding.grpmemberRoleChiptext.visibility = View.GONE
        } else {
            binding.groupmembernametext.text = grpmemberName.trim()
            // The name view is forced visible so the row shows a name in every non-empty case.
            binding.groupmembernametext.visibility = View.VISIBLE
        }
        binding.groupmembermailtext.text = groupmember.memberEmailId
        // Logs each member's role under the "membertype" tag on every bind.
        logger("membertype",groupmember.role)
        // The avatar key is the display name when it is non-empty and the email otherwise. The
        // zuid is passed either way.
        if (groupmember.displayName.isNullOrEmpty()) {
                glideImage(
                    groupmember.memberEmailId,
                    binding.groupmemberimage,
                    itemView.context,
                    groupmember.zuid
                )
        }else {
            glideImage(
                groupmember.displayName,
                binding.groupmemberimage,
                itemView.context,
                groupmember.zuid
            )
        }
        // Both click targets send the same "frontview" action with the position captured at this
        // bind.
        binding.mainlayout.setOnClickListener{
            adaperlistener.onAdapterClick(
                itemView,
                position,
                groupmember,
                "frontview")
        }
        binding.groupmemberimage.setOnClickListener{
            adaperlistener.onAdapterClick(
                itemView,
                position,
                groupmember,
                "frontview")
        }
    }

    /**
     * Loads the photo for grpMemberdetail's zuid into the given holder's image view, which need
     * not be this holder. It shows the avatar drawable while loading and on error. Exceptions
     * thrown while the Glide request is built are caught and dropped, so the image is left as it
     * was.
     */
    fun groupmemberGlideImg(grpMemberdetail: GroupMemberHelper, holder: GroupMemberHolder, context: Context) {

        try {
            Glide.with(context)
                .load(contactPhotUrlwithHeader(grpMemberdetail.zuid,context))
                .placeholder(R.drawable.usreavatarimage)
                .error(R.drawable.usreavatarimage)
                .fitCenter()
                .into(holder.binding.groupmemberimage)
        } catch (e: Exception) {

        }
    }

}
