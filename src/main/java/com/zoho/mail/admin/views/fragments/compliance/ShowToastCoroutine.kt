/*
 * Hands an ErrorResponse to printErrorToast with the fragment's context, activity and view
 * lifecycle scope; calling show() while the fragment has no view throws.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.lifecycle.lifecycleScope
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.views.utils.printErrorToast

class ShowToastCoroutine(private val errorResponse: ErrorResponse, private val fragment: QuarantineNotificationFragment) {
    fun show() {
        printErrorToast(errorResponse, 
            fragment.requireContext(), fragment.requireActivity(), fragment.viewLifecycleOwner.lifecycleScope)
    }
}
