package com.zoho.mail.admin.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentHandleAppactionBinding
import com.zoho.mail.admin.views.utils.logger

class HandleRedirectionFragment : BaseFragment<FragmentHandleAppactionBinding>(), View.OnClickListener {
    /**
     * Filled from the "param1" and "param2" arguments in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_handle_appaction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check runs on each view creation and reads the same activity intent each time.
        checkintentData()
    }

    fun checkintentData()
    {
     // The URI comes from the activity's launch intent, not from this fragment's arguments.
     val data : Uri? =   requireActivity().intent.data
     data?.let { logger("deeplink", it.toString())
         when (it.toString())
         {
             "mailadmin://app_action_add_user"     -> {
                 logger("deeplink", it.toString())
                 // The controller is looked up from the activity by the my_nav_host_fragment id
                 // rather than from this fragment, so the activity layout must contain that host.
                 Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.adduserfragment_dest)
             }
             "mailadmin://app_action_user_list"     -> {
                 logger("deeplink", it.toString())
                 Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.userstfragment_dest)
             }
             "mailadmin://app_action_group_list"     ->  {
                 logger("deeplink", it.toString())
                 Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.groupstfragment_dest)
             }

             "mailadmin://app_action_add_group"     -> {
                 logger("deeplink", it.toString())
                 Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.addgroupfragment_dest)
             }
             "mailadmin://app_action_domain_list"     ->  {
                 logger("deeplink", it.toString())
                 Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.domainlistfragment_dest)
             }
             else ->
             {
             }
         }
}
    }


    override fun onDestroy() {
        super.onDestroy()
        logger("onDestroy","HandleRedirectionFragment")
    }

    override
    fun onClick(v: View?) {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HandleRedirectionFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HandleRedirectionFragment().apply {
                // The keys match the ones onCreate reads.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
