/*
 * Handles each org-details API response for the dashboard. A loader is shown while loading and
 * dismissed on error or success. Errors become a toast, and a successful reply whose code is "200"
 * fills in domain details and is saved.
 */
package com.zoho.mail.admin.views.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.zoho.mail.admin.models.db.saveOrgDetailsAsDataClass
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast

import kotlinx.coroutines.flow.FlowCollector

class  OrgDetailsFlowCollector(val fragment: DashboardFragment) :
    FlowCollector<ApiResponse<OrgDetailHelper>> {
    override suspend fun emit(response: ApiResponse<OrgDetailHelper>) {
        // Every emission except LOADING ends by posting "api_done" to the activity's fragment
        // manager below.
        when (response.status) {
            ApiStatus.LOADING -> {
                fragment.showLoader()
                logger("loading", response.apitype.toString())
            }
            ApiStatus.ERROR -> {
                fragment.dismissLoader()
                logger("ERROR", response.apitype.toString())
                // Nothing is shown when the error has no errorResponse; the view lifecycle's scope
                // is passed to the toast helper.
                response.errorResponse?.let { printErrorToast(it,
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    fragment.viewLifecycleOwner.lifecycleScope
                ) }

            }
            ApiStatus.SUCCESS -> {
                fragment.dismissLoader()
                logger("SUCCESS", response.apitype.toString())

                // The code must equal the string "200" exactly. For example, a success response
                // with code "201" skips loading and saving, yet api_done is still posted.
                if (response.data?.successResponse != null && response.data!!.successResponse?.code == "200") {

                    // loadDomainDetails gets the response before saveOrgDetailsAsDataClass stores
                    // the same object with the fragment's context.
                    fragment.loadDomainDetails(response.data!!.response !!)
                    saveOrgDetailsAsDataClass(
                        fragment.requireContext(),
                        response.data?.response!!
                    )
                }
            }
            else -> {}
        }
        // Signal onboarding that the org details call has finished, whatever its outcome
        if (response.status != ApiStatus.LOADING) {
            // The result is set on the activity's fragment manager, so only listeners registered
            // there under "on_boarding_api" receive it.
            fragment.requireActivity().supportFragmentManager.setFragmentResult("on_boarding_api", bundleOf(
                "api_done" to true))
        }
    }

}
