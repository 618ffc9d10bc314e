/*
 * Shows the group list of the user details held by an activity-scoped LoginViewmodel. The adapter
 * is created in onCreate and attached to the RecyclerView in onViewCreated. On each onResume the
 * fragment observes the view model's user detail, stores it and refreshes the adapter. It then
 * shows or hides the empty screen depending on whether the group list is missing or empty.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUsersGroupListBinding
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.GroupListAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class UsersGroupListFragment : BaseFragment<FragmentUsersGroupListBinding>(), AdapterClickListener {
    companion object {
        fun newInstance() = UsersGroupListFragment()
    }

    // adapter to hold the group list
    private var grouplistAdapter: GroupListAdapter? = null
    private var userDet: UserDetailHelper? = null
    private var groupLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Scoped to the activity, so this fragment uses the same LoginViewmodel instance as the other
     * fragments of that activity.
     */
    private val userdetViewModel: LoginViewmodel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        grouplistAdapter= GroupListAdapter(requireContext(),this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_users_group_list
    }

    override fun onResume() {
        super.onResume()
        getUserdetailObserver()
    }

    fun getUserdetailObserver() {
        // Null user details are ignored, so whatever list is already shown stays on screen.
        userdetViewModel.getUserdetail1()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                userDet = it
                setGrouplist()
            }
        })

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        groupLinearLayoutManger = LinearLayoutManager(requireContext())
        binding.usersgrouprecycle.layoutManager = groupLinearLayoutManger
        binding.usersgrouprecycle.adapter = grouplistAdapter
    }

    /**
     * Does nothing until userDet has been set by the observer.
     */
    fun setGrouplist(){
        userDet?.let {
            it.grouplist?.let {
                grouplistAdapter?.clearandAddUserlistiems(it)
                loadEmptyScreen(it as MutableList<Any>)
            }?:
            kotlin.run {
                loadEmptyScreen(null)
            }
        }

    }

    /**
     * A null or empty list shows the empty-screen view with the no-results message. A list with at
     * least one item hides both.
     */
    fun loadEmptyScreen(list:MutableList<Any>?) {
        list?.let {
            if (it.size > 0) {
                binding.usergrouplistEmptyscreen.visibility = View.GONE
                hideEmptyView()
            } else {
                binding.usergrouplistEmptyscreen.visibility = View.VISIBLE
                showEmptyView(getString(R.string.group_noResultsFound))
            }
        }?:kotlin.run {
            binding.usergrouplistEmptyscreen.visibility = View.VISIBLE
            showEmptyView(getString(R.string.group_noResultsFound))
        }

    }

    /**
     * Group rows have no click action.
     */
    override fun onAdapterClick(itemType: View?, position: Int, item: Any?, typeOfAdapter: String?) {

    }
}

private const val ARG_USERGRPDET = "userdet"
private const val ARG_PARAM2 = "param2"
lateinit var groupLinearLayoutManger: LinearLayoutManager
private lateinit var grouplistAdapter: GroupListAdapter
