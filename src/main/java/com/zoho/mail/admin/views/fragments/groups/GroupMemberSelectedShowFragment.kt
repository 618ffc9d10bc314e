/*
 * Shows the group members picked so far, taken from a list in the activity-scoped GroupViewmodel,
 * and lets the user swipe rows away. An observer fills the adapter from that shared list, and the
 * adapter is attached to the RecyclerView together with a swipe handler. The back button pops the
 * navigation stack, and so does removing the last row. On destroy, the adapter's remaining
 * non-null selections are posted back to the shared list.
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
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.adapters.GroupMemberSelectedShowAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack
import com.zoho.mail.admin.views.utils.logger

class GroupMemberSelectedShowFragment :
    BaseFragment<FragmentGroupMemberSelectedShowBinding>(), AdapterClickListener,
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_selected_show
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GroupMemberSelectedShowFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private var groupmembershowAdapter: GroupMemberSelectedShowAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    private val groupViewModel: GroupViewmodel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before setupRecycleViews runs, because that method assigns
        // whatever groupmembershowAdapter holds at that moment to the RecyclerView.
        groupmemberaddApisetup()
        setupRecycleViews()
        groupSelectedlistObserver()
        binding.backGroupshowbutton.setOnClickListener(this)






    }

    private var addgrpMemberLinearLayoutManger: LinearLayoutManager? = null

    private fun setupRecycleViews() {
        addgrpMemberLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.groupmemberRecycle.layoutManager = addgrpMemberLinearLayoutManger
        binding.groupmemberRecycle.adapter = groupmembershowAdapter
        val swipeHandler = object : SwipeToDeleteCallBack(requireContext()){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.groupmemberRecycle.adapter as GroupMemberSelectedShowAdapter
                // Removing the last member leaves nothing to show, so go back
                if (adapter.itemCount==1)
                {
                    adapter.removeitem(viewHolder.bindingAdapterPosition)
                    // The navigation stack is popped only after the last row has been removed from
                    // the adapter.
                    findNavController().popBackStack()

                }
                else {
                    adapter.removeitem(viewHolder.bindingAdapterPosition)
                }
            }

        }
        // ItemTouchHelper routes swipe gestures on each row to onSwiped above; the allowed
        // directions come from SwipeToDeleteCallBack, not from this object.
        val touchHelper = ItemTouchHelper(swipeHandler)
        touchHelper.attachToRecyclerView(binding.groupmemberRecycle)
    }





    private fun groupmemberaddApisetup() {
        groupSelectedlistObserver()
        groupmembershowAdapter = GroupMemberSelectedShowAdapter(requireContext(),this)



    }
    private fun groupSelectedlistObserver() {
        // Using viewLifecycleOwner ties the subscription to the view, so LiveData delivers the
        // latest list once the view starts and stops when the view is destroyed.
        groupViewModel.grouopMemberSelectedlist.observe(viewLifecycleOwner) { userlist ->
            if (userlist != null) {

                // Each non-null emission replaces the adapter's contents, and a null emission is
                // skipped.
                groupmembershowAdapter?.clearandAddUserlistiems(userlist)


            }

        }
    }


    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
       TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
         // This only pops the stack; the edited selection is handed back later in onDestroy.
         R.id.back_groupshowbutton->{findNavController().popBackStack()}

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logger("GroupMemberSelectedShowFragment","ondestroy")
        // Null entries are dropped before posting. If the adapter or its selection is null, null
        // is posted to the shared list.
        groupViewModel.grouopMemberSelectedlist.postValue(groupmembershowAdapter?.selectedList?.filterNotNull())
    }


}
