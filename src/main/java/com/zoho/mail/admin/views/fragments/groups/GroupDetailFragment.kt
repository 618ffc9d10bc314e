/*
 * Shows one group's details. onCreate reads the group id, mail id and access type from the
 * arguments, asks the activity-scoped GroupViewmodel to load the group, and observes two LiveData
 * streams. A successful groupdet result goes to singleGroupChanges, and each non-null
 * singleGroupUpdate value is stored in groupdetailObject, reported to the previous back-stack
 * entry and drawn by updateUI. A ViewPager below the header holds the member, moderation and
 * advanced-settings pages. onDestroy posts null to both streams so the shared view model does not
 * hand this group's data to the next screen.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.compose.groups.groupAdvanceSettings.advanceSettings.GroupAdvanceSettingsFragment
import com.zoho.mail.admin.databinding.FragmentGroupDetailBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper
import com.zoho.mail.admin.views.fragments.MailmoderationFragment
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import java.util.Locale

class GroupDetailFragment : BaseFragment<FragmentGroupDetailBinding>(), View.OnClickListener {

    /**
     * These three are filled from the arguments in onCreate; newInstance sets only groupid and
     * mailid, so groupAccessType stays null unless the caller's bundle also carries it.
     */
    private var groupId: String? = null
    private var groupMailid: String? = null
    private var groupAccessType: String? = null
    private var groupViewModel: GroupViewmodel? = null
    private var groupviewpageradapter: ViewpagerFragmentAdatper? = null
    /**
     * Tab titles, read by page position in the TabLayoutMediator callback.
     */
    private val groupFragmentList: MutableList<String> = java.util.ArrayList()
    /**
     * Latest details from singleGroupUpdate. While it is null, updateUI skips the header text and
     * the access-type icon and only sets the streams icon to disabled.
     */
    private var groupdetailObject: GroupDetailHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppticsUtil.addAppticsEvent(AppticsEvents.GroupDetail.groupDetail_access)
        arguments?.let {
            groupId = it.getString("groupid")
            groupMailid = it.getString("mailid")
            groupAccessType = it.getString("groupAccessType")
        }
        groupdetailObject = null
        // The view model is scoped to the activity, so its LiveData outlives this fragment and may
        // already hold a value when the observers below attach.
        groupViewModel = ViewModelProvider(requireActivity()).get(GroupViewmodel::class.java)
        // The load request goes out before the observers are registered. This loses nothing,
        // because LiveData hands its latest value to an observer once the lifecycle is active.
        getGroupDetailList()
        getGroupDetaillistObserver()
        getSingleGroupUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.groupdetailBackButton.setOnClickListener(this)
        // The pager is built first; updateUI then draws whatever groupdetailObject already holds,
        // which is null on a fresh create because onCreate clears it.
        setupViewPager()
        updateUI()

    }

    override fun onResume() {
        super.onResume()
        (activity as SplashScreenActivity).setBottomnavigationInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observers ignore null, so clearing both streams keeps a later detail screen from
        // drawing this group.
        groupViewModel?.singleGroupUpdate?.postValue(null)
        groupViewModel?.groupdet?.postValue(null)
        groupdetailObject =null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the page adapter with the view; setupViewPager builds a new adapter when the
        // view is created again.
        binding.groupdetViewpager.adapter = null
    }


    private fun getGroupDetailList() {
        // With no groupId, no request is made and the header stays empty.
        groupId?.let { id ->
            groupViewModel?.getSingleGroup(requireContext(),id, "all")
        }

    }

    private fun getGroupDetaillistObserver() {
        // The observer is bound to the fragment's lifecycle. It drops responses while the fragment
        // is not visible and drops the nulls posted in onDestroy. Only SUCCESS with a non-null
        // successResponse is passed on; every other status is ignored.
        groupViewModel?.groupdet?.observe(this) { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            if (response.data?.successResponse != null) {
                                groupViewModel?.singleGroupChanges(response.data!!.response)

                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun getSingleGroupUpdates() {
        // This is the step that fills groupdetailObject; a value that arrives while the fragment
        // is not visible is not applied.
        groupViewModel?.singleGroupUpdate?.observe(this) { response ->
            if (isVisible) {
                if (response != null) {
                    groupdetailObject = response
                    // Passes the change back to the previous screen as "groupId_moderationCount".
                    // For example, id 42 with 3 held mails gives "42_3"; a null groupId gives the
                    // prefix "null".
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("group_changed",
                        "${groupId}_${response.mailModerationcount}"
                    )
                    updateUI()
                }
            }
        }
    }

    fun scrollAppbar(){

        // Collapses the header app bar; it is public so other code holding this fragment can call
        // it.
        binding.groupdetAppBarLayout.setExpanded(false)
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        groupdetailObject?.let {
            binding.groupnameTxt.isSelected=true
            binding.groupmailidTxt.isSelected=true

                if(it.groupname.isBlank()){
                    binding.groupnameTxt.text=resources.getString(R.string.label_emptyInfo)
                }else{
                    binding.groupnameTxt.text=it.groupname
                }
            // Mail id fallback order: the helper's address, then the mailid argument, then the
            // empty-info label.
            if (!it.groupemaild.isBlank()) {
                binding.groupmailidTxt.text = it.groupemaild
            }else if (!groupMailid.isNullOrBlank()){
                binding.groupmailidTxt.text=groupMailid
            } else{
                binding.groupmailidTxt.text=resources.getString(R.string.label_emptyInfo)
            }
            // Blank counts are shown as "0", not as empty text.
            if (it.groupMemberCount.isBlank()) {
                binding.grpMembercount.text = "0"
            } else {
                binding.grpMembercount.text = it.groupMemberCount
            }

            if (it.mailModerationcount.isBlank()) {
                binding.mailmoderationCount.text = "0"
            } else {
                binding.mailmoderationCount.text = it.mailModerationcount
            }
            // The avatar is drawn from the name, or from the address when the name is empty. This
            // check uses isEmpty, so a name made only of spaces still goes to glideImage, even
            // though the text above shows the empty label.
            if (it.groupname.isEmpty()) {
                glideImage(it.groupemaild, binding.groupdetailImage, requireContext(), it.zgid)
            } else {
                glideImage(it.groupname, binding.groupdetailImage, requireContext(), it.zgid)
            }
        }
        logger("GroupDetailFragment","accessType : ${groupdetailObject?.accessType}")
        // An empty access type marks a non-mail group. A null or unlisted value matches no branch
        // and leaves the icon and label as they were.
        when (groupdetailObject?.accessType) {
            "Public" -> {
                binding.groupType.setBackgroundResource(R.drawable.public_group)
                binding.groupTypeTxt.text=getString(R.string.group_everyone)
            }
            "Moderated" -> {
                binding.groupType.setBackgroundResource(R.drawable.moderator_only_group)
                binding.groupTypeTxt.text=getString(R.string.group_moderated)
            }
            "" -> {
                binding.groupType.setBackgroundResource(R.drawable.no_mail)
                binding.groupTypeTxt.text=getString(R.string.group_nonMail)
            }
            "Group" -> {
                binding.groupType.setBackgroundResource(R.drawable.closed_group)
                binding.groupTypeTxt.text=getString(R.string.group_group)
            }
            "Organization" -> {
                binding.groupType.setBackgroundResource(R.drawable.org_accesstype)
                binding.groupTypeTxt.text=getString(R.string.user_organization)
            }
        }

        // Comparing with true covers null, so a missing helper shows streams as disabled.
        if (groupdetailObject?.streamsEnabled ==  true){
            binding.streamsEnabled.setBackgroundResource(R.drawable.streams_enabled)
        } else {
            binding.streamsEnabled.setBackgroundResource(R.drawable.streams_disabled)

        }
    }

    private fun setupViewPager() {
        // Pages are added in this order: members, mail moderation, advanced settings. Each gets
        // its own title string through addFragment.
        groupviewpageradapter = ViewpagerFragmentAdatper(this)
        groupviewpageradapter?.addFragment(
            GroupMemberListFragment
                .newInstance(groupId,groupMailid,groupAccessType),
            resources.getString(R.string.user_personal)
        )
        groupviewpageradapter?.addFragment(
            MailmoderationFragment
                .newInstance(groupId ?: "",groupMailid ?: ""),
            resources.getString(R.string.group_groups)
        )
        groupviewpageradapter?.addFragment(
            GroupAdvanceSettingsFragment.newInstance(
                groupId ?: "",groupMailid ?: ""
            ),
            resources.getString(R.string.label_advanced_settings)
        )
        // Tab labels by position: 0 is members, upper-cased with Locale.ROOT so the result does
        // not depend on the device locale; 1 is mail moderation; 2 is advanced settings.
        groupFragmentList.add(
            resources.getString(R.string.user_member).uppercase(
                Locale.ROOT
            )
        )
        groupFragmentList.add(resources.getString(R.string.user_mail_moderation))
        groupFragmentList.add(resources.getString(R.string.label_advanced_settings))
        groupFragmentList.add(
            resources.getString(R.string.user_members).uppercase(
                Locale.ROOT
            )
        )

        groupFragmentList.add(resources.getString(R.string.user_mail_moderation))
        binding.groupdetViewpager.adapter = groupviewpageradapter
        // attach needs the pager to already have an adapter, so the adapter is set on the line
        // above first.
        TabLayoutMediator(
            binding.groupdetTabLayouts,
            binding.groupdetViewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = groupFragmentList[position]
        }.attach()
    }

    override fun onClick(v: View?) {


        when (v?.id) {

            // Only the back button is handled; it pops the navigation back stack.
            R.id.groupdetail_back_button -> {
                findNavController().popBackStack()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_detail
    }
    companion object {
        @JvmStatic
        fun newInstance(groupId: String, groupmailid: String) =
            GroupDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("groupid", groupId)
                    putString("mailid", groupmailid)
                }
            }
    }
}

private const val ARG_GROUPID = "groupid"
private const val ARG_GROUPMAILID = "mailid"
internal var groupViewModel:GroupViewmodel? =null
var groupdetailObject: GroupDetailHelper?=null
private var groupviewpageradapter:ViewpagerFragmentAdatper? =null
private val groupFragmentList = mutableListOf<String>()
