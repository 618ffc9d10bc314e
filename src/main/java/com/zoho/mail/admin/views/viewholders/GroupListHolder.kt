/*
 * Binds one mail-group row. The row shows the name and email (each falling back to an empty-info
 * label), access-level chip text, a moderation-count badge, a create-group action, and an avatar
 * loaded through glideImage. The create-group action appears only when the group has no email. Row
 * taps and the create action both go to the shared AdapterClickListener, told apart by the tags
 * "viewgroupmember" and "creategroup". The two chip views are looked up once per holder in field
 * initializers and reused on every bind.
 */
package com.zoho.mail.admin.views.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.GrouplisviewholderBinding
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.logger

/**
 * [GroupListHolder] is a view holder class responsible for views and data binding of a group list item.
 * @param parent is a ViewGroup.
 * @param binding is reference to ViewBinding for GroupListHolder.
 * @param userobject is data class representing a group.
 * @param position is index position in recyclerview list.
 * @param adaperlistener is reference of interface to [AdapterClickListener]'s to click the corresponding list item in group list.
 *
 */
class GroupListHolder(parent: ViewGroup, val binding: GrouplisviewholderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This lookup runs at construction, not through binding. The cast throws then if the id is
     * missing or the view is not a Chip.
     */
    private val groupaccesslevelChip = itemView.findViewById<View>(R.id.grp_accesslevel_chip) as Chip
    private val groupaccesslevelChiptext = itemView.findViewById<View>(R.id.grp_accesslevel_chiptext) as TextView


    fun bindTo(userobject: GroupDetailHelper?, position: Int, adaperlistener: AdapterClickListener) {


            val groupnametext = binding.groupnametext
            groupnametext.isSelected = true
            binding.grouemailtext.isSelected = true
            // userobject must not be null, because the !! throws otherwise. A null or empty name
            // shows label_emptyInfo. Otherwise the name is trimmed, so " Sales " shows as "Sales",
            // and a whitespace-only name shows blank.
            if(userobject!!.groupname==null) {
                binding.groupnametext.setText(itemView.context.resources.getString(R.string.label_emptyInfo))
            }
            else {

                if (userobject.groupname!!.isEmpty()) {
                    binding.groupnametext.setText(itemView.context.resources.getString(R.string.label_emptyInfo))
                } else {
                    val name = userobject.groupname!!.trim()
                    logger("groupname", name)
                    binding.groupnametext.setText(name)


                }

            }


        // A missing email shows the placeholder but leaves the view's visibility unchanged. Only
        // the non-empty branch forces it VISIBLE.
        if(userobject.groupemaild.isNullOrEmpty()) {
            binding.grouemailtext.setText(itemView.context.resources.getString(R.string.label_emptyInfo))
        }
        else {

            binding.grouemailtext.visibility= View.VISIBLE
            binding.grouemailtext.setText(userobject.groupemaild)

        }
        // Chip text is hidden for a null or empty accessType. The four known values map to fixed
        // strings. Any other value is passed raw to the getstring helper.
        if(userobject.accessType.isNullOrEmpty()) {
            groupaccesslevelChiptext.visibility = View.GONE
        }
        else {
            groupaccesslevelChiptext.visibility = View.VISIBLE
            when(userobject.accessType){
                "Public" ->{
                    groupaccesslevelChiptext.setText(R.string.group_everyone)
                }
                "Moderated" ->{
                    groupaccesslevelChiptext.setText(R.string.group_moderated)
                }
                "Group" ->{
                    groupaccesslevelChiptext.setText(R.string.group_group)
                }
                "Organization" ->{
                    groupaccesslevelChiptext.setText(R.string.user_organization)
                }
                else -> {
                    groupaccesslevelChiptext.setText(itemView.resources.getstring(userobject.accessType!!, itemView.context))
                }
            }


        }

        // This uses the same condition as the email placeholder above, so a row with no email
        // shows both the placeholder and the create action.
        if(userobject.groupemaild.isNullOrEmpty()) {
            binding.createmailgroup.visibility = View.VISIBLE
        }
        else {
            binding.createmailgroup.visibility = View.GONE
        }

            // The badge is hidden for null, empty or the exact text "0". Any other text is shown
            // as is, so "3" shows and so would "00".
            if (userobject.mailModerationcount.isNullOrEmpty()) {
                binding.moderationCount.visibility = View.GONE
            } else {

                if (userobject.mailModerationcount.equals("0")) {
                    binding.moderationCount.visibility = View.GONE
                } else {
                    binding.moderationCount.setText(userobject.mailModerationcount)
                    binding.moderationCount.visibility = View.VISIBLE
                }
            }
            // Both listeners are reassigned on every bind, so they capture this row's position and
            // userobject rather than a recycled one.
            itemView.setOnClickListener {
                adaperlistener.onAdapterClick(itemView, position, userobject, "viewgroupmember")
            }

            binding.createmailgroup.setOnClickListener {
                adaperlistener.onAdapterClick(itemView, position, userobject, "creategroup")
            }

            // The avatar is keyed by the group name when present, otherwise by the email. zgid is
            // passed in both cases.
            if (userobject.groupname.isNullOrEmpty()) {
                glideImage(userobject.groupemaild, binding.groupimage, itemView.context, userobject.zgid)
            } else {
                glideImage(userobject.groupname, binding.groupimage, itemView.context, userobject.zgid)
            }

    }

     fun setgroupImage(userobject: GroupDetailHelper, groupListHolder: GroupListHolder, context: Context){


    }
}
