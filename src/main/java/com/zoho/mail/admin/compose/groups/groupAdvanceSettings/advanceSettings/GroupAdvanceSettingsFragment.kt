/*
 * Hosts the group advanced-settings Compose screen inside a data-binding layout and turns its two
 * click callbacks into navigation. On view creation it logs an analytics event, reads the group id
 * from the arguments, then sets the Compose content. Both destinations receive that id under the
 * same "groupid" key, which the companion factory also writes.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.advanceSettings

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupAdvanceSettingsBinding
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

class GroupAdvanceSettingsFragment :
    BaseFragment<FragmentGroupAdvanceSettingsBinding>() {
    private var groupId: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppticsUtil.addAppticsEvent(AppticsEvents.GroupDetail.groupDetail_advance_settings_access)
        binding.lifecycleOwner = viewLifecycleOwner
        // This is null when there are no arguments or no "groupid" entry, and that null is then
        // passed on to both destinations.
        groupId = arguments?.getString("groupid")
        setupGroupAdvancedSettings(binding)
    }

    override fun getLayoutId() = R.layout.fragment_group_advance_settings
    override fun onResume() {
        super.onResume()
        // This disposes the current composition on every resume, including the first resume after
        // onViewCreated.
        binding.grpAdvanceSettingsComposeView.apply { disposeComposition()}
    }
    private fun setupGroupAdvancedSettings(binding: FragmentGroupAdvanceSettingsBinding) {
        binding.grpAdvanceSettingsComposeView.apply {
            // Disposal follows the view lifecycle rather than window detachment, so the
            // composition survives detach while the fragment's view exists.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent {
                ZMATheme {
                    GroupAdvanceSettingsView(onClickPermission = {
                        findNavController().navigate(R.id.groupPermissionFragment, Bundle().apply {
                            putString("groupid", groupId)
                        })

                    }, onClickGroupAlias = {
                        findNavController().navigate(R.id.groupAliasListFragment, Bundle().apply {
                            putString("groupid", groupId)
                        })
                    })
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GroupAdvanceSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString("groupid", param1)
                    putString("mailid", param2)
                }
            }
    }
}
