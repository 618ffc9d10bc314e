/*
 * Handles a swipe on a row of AddGroupFragment's selected-user list. It removes that user from the
 * fragment's moderator or member selection and from the adapter, and refreshes the fragment's
 * summary. The adapter's listTypes decides which selection is edited: "moderatorlist" or
 * "memberlist". Matching is by userzuid, so every duplicate entry of that user goes. When the
 * selection becomes empty, the fragment's bottom sheet is hidden. For any other listTypes value,
 * no list is changed.
 */
package com.zoho.mail.admin.views.fragments

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.mail.admin.databinding.FragmentAddGroupBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.views.adapters.GroupSelectedMemberAdapter
import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack

//Removes a swiped moderator or member from the selection in AddGroupFragment.
class AddGroupSwipeHandler(private val addGroupFragment: AddGroupFragment, context: Context) :
    SwipeToDeleteCallBack(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val groupSelectedMemberAdapter: GroupSelectedMemberAdapter =
            (addGroupFragment.binding as FragmentAddGroupBinding).userrecycleview.adapter as GroupSelectedMemberAdapter
        // The item is read at the swiped position before anything is removed, because the position
        // only refers to the list as it is now.
        val item: UserDetailHelper? =
            groupSelectedMemberAdapter.userlist[viewHolder.adapterPosition] as UserDetailHelper?
        if(groupSelectedMemberAdapter.listTypes == "moderatorlist"){
            (addGroupFragment.selectedModeratorslist as MutableList<UserDetailHelper>).removeIf {
                it.userzuid == item!!.userzuid
            }
            // The fragment's moderator summary is redrawn from the pruned selection before the
            // adapter list is pruned and refreshed.
            addGroupFragment.selectedModeratorsDesign(addGroupFragment.selectedModeratorslist)
            groupSelectedMemberAdapter.userlist.removeIf {
                (it as UserDetailHelper).userzuid == item!!.userzuid
            }
            groupSelectedMemberAdapter.notifyDataSetChanged()
            // An empty selection leaves nothing to show, so the sheet is hidden. Here
            // bottomSheetBehavior is null-safe and may be absent.
            if (addGroupFragment.selectedModeratorslist.size==0) {
                addGroupFragment.bottomSheetBehavior?.state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
        }else if(groupSelectedMemberAdapter.listTypes == "memberlist"){
            (addGroupFragment.selectedMemberList as MutableList<UserDetailHelper>).removeIf {
                it.userzuid == item!!.userzuid
            }
            // The same steps as the moderator branch, applied to the member selection.
            addGroupFragment.selectemembersDesign(addGroupFragment.selectedMemberList)
            groupSelectedMemberAdapter.userlist.removeIf {
                (it as UserDetailHelper).userzuid == item!!.userzuid
            }
            groupSelectedMemberAdapter.notifyDataSetChanged()
            if (addGroupFragment.selectedMemberList.size==0) {
                addGroupFragment.bottomSheetBehavior?.state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
        }

    }
}
