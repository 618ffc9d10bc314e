/*
 * Handles responses for the super admin's user details. Errors are shown as a toast. A success
 * stores the user on the fragment and loads an image from the trimmed display name and zuid.
 * Loading and all other states are ignored, so no loader is shown here.
 */
package com.zoho.mail.admin.views.fragments

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.views.utils.getUserDisplayName
import com.zoho.mail.admin.views.utils.glideImage
import com.zoho.mail.admin.views.utils.printErrorToast

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.FlowCollector

class SuperAdminFlowCollector(val fragment: DashboardFragment) :
    FlowCollector<ApiResponse<UserHelper>> {
    override suspend fun emit(response: ApiResponse<UserHelper>) {
        when (response.status) {
            ApiStatus.ERROR -> {
                response.errorResponse?.let { printErrorToast(it,
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    fragment.viewLifecycleOwner.lifecycleScope
                ) }
            }
            ApiStatus.SUCCESS -> {

                if (response.data?.successResponse != null) {
                    // Any exception in this block is swallowed. If userdetail is null, the !!
                    // throws before the assignment, so userdetaillist keeps its earlier value and
                    // no image is loaded.
                    try {
                        fragment.userdetaillist = response.data!!.userdetail !!

                        val fullname = getUserDisplayName(
                            fragment.userdetaillist !!.firstname,
                            fragment.userdetaillist !!.lastname,
                            fragment.requireContext(), null
                        ).trim()


                        // The image helper gets the stored user's name and userzuid, and fills
                        // binding.superadminimage.
                        glideImage(
                            fullname,
                            fragment.binding.superadminimage,
                            fragment.requireContext(),
                            fragment.userdetaillist !!.userzuid
                        )
                    } catch (e: Exception) {
                    }

                }
            }
            else -> {}
        }
    }
}
