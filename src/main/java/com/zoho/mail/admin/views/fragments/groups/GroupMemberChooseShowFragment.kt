/*
 * Shows the members or moderators already picked for a group, lets the user swipe entries off the
 * list, and hands the shortened list back through the activity-scoped UserViewmodel. Arguments
 * read in onCreate set the mode and seed the list. onViewCreated builds the adapter, attaches it
 * with a swipe handler and fills it for the matching mode. A swipe sets a flag, and onDestroy
 * writes the adapter's remaining items to the view model only when that flag is set.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberSelectedShowBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupMemberChooseShowAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack
import com.zoho.mail.admin.views.utils.logger

class GroupMemberChooseShowFragment : BaseFragment<FragmentGroupMemberSelectedShowBinding>(),
    AdapterClickListener, View.OnClickListener {
    private var groupmembershowAdapter: GroupMemberChooseShowAdapter? = null
    private var addgrpMemberLinearLayoutManger: LinearLayoutManager? = null
    private var usertype: String? = ""
    /**
     * Stays empty if the "selectedList" argument is missing, and then neither fill method puts
     * anything into the adapter.
     */
    private var selectedUsers: MutableList<UserDetailHelper> = mutableListOf()
    /**
     * Set by any swipe and never cleared; onDestroy reads it to decide whether the view model gets
     * the adapter's current list.
     */
    internal var isNeedToUpdateTheListObserver = false

    private val userViewmodel: UserViewmodel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only "moderator" and "member" are acted on later; any other value, or a missing key,
            // leaves the adapter empty.
            usertype = it.getString("usertype")
            selectedUsers = it.getParcelableArrayList("selectedList") ?: arrayListOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRecycleViews, which hands groupmembershowAdapter to the
        // RecyclerView; in the reverse order the view would get null and the cast in onSwiped
        // would throw.
        groupmemberaddApisetup()
        setupRecycleViews()
        when (usertype) {
            "moderator" -> {
                getSelectedModerators()
            }

            "member" -> {
                getSelectedMembers()
            }

            else -> {}
        }
        binding.backGroupshowbutton.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_selected_show
    }

    private fun setupRecycleViews() {
        addgrpMemberLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.groupmemberRecycle.layoutManager = addgrpMemberLinearLayoutManger
        binding.groupmemberRecycle.adapter = groupmembershowAdapter
        val swipeHandler = object : SwipeToDeleteCallBack(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.groupmemberRecycle.adapter as GroupMemberChooseShowAdapter
                // Removing the last entry also triggers the back button, which pops the back
                // stack, so the screen is left rather than showing an empty list. With 1 item a
                // swipe removes it and leaves; with 3 it removes one and stays.
                if (adapter.itemCount == 1) {
                    adapter.removeitem(viewHolder.bindingAdapterPosition)
                    binding.backGroupshowbutton.callOnClick()
                } else {
                    adapter.removeitem(viewHolder.bindingAdapterPosition)
                }
                // Set in both branches, so the single-item case that navigates away still leads
                // onDestroy to publish the now empty list.
                isNeedToUpdateTheListObserver = true
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.groupmemberRecycle)
    }

    private fun groupmemberaddApisetup() {
        groupmembershowAdapter = GroupMemberChooseShowAdapter(requireContext(), this)
    }

    private fun getSelectedMembers() {
        // The fragment must already be added here, or the list is never filled.
        if (isAdded && selectedUsers.isNotEmpty() && usertype == "member") {
            groupmembershowAdapter?.clearAndAddiSelecteditems(selectedUsers)
            // Wording follows the size of the argument list: 1 gives the singular string, 2 or
            // more the plural; later swipes don't change it.
            if (selectedUsers.size == 1) {
                binding.grpmemberaddToolbarText.text = getString(R.string.user_selectedMember)
            } else {
                binding.grpmemberaddToolbarText.text = getString(R.string.user_selected_members)
            }
        }
    }

    private fun getSelectedModerators() {
        // Same guard as getSelectedMembers, but for the moderator mode, with its own singular and
        // plural toolbar strings.
        if (isAdded && selectedUsers.isNotEmpty() && usertype == "moderator") {
            groupmembershowAdapter?.clearAndAddiSelecteditems(selectedUsers)
            if (selectedUsers.size == 1) {
                binding.grpmemberaddToolbarText.text = getString(R.string.selected_moderator)
            } else {
                binding.grpmemberaddToolbarText.text = getString(R.string.group_selectedModerators)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            GroupMemberChooseShowFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_groupshowbutton -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroy() {
        // Push the list back to the shared view model only if items were swiped away
        if (isNeedToUpdateTheListObserver) {
            if (usertype == "moderator") {
                // Drops null entries; if the adapter was never created, an empty list is sent
                // instead.
                val updatelist = groupmembershowAdapter?.selectedList?.filterNotNull() ?: arrayListOf()
                userViewmodel.updateSelectedModerator(updatelist)
            } else if (usertype == "member") {
                val updatelist = groupmembershowAdapter?.selectedList?.filterNotNull() ?: arrayListOf()
                userViewmodel.updateSelectedMember(updatelist)
            }
        }
        super.onDestroy()
        logger("GroupMemberSelectedShowFragment", "ondestroy")
    }
}
