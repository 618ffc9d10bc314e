/*
 * Shows an error toast for an ErrorResponse through printErrorToast, tied to the fragment's view
 * lifecycle scope; call it only while the fragment has a view.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.app.Activity
import androidx.lifecycle.lifecycleScope

import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.views.utils.printErrorToast

fun QuarantineNotificationFragment.showQuarantineToast(
    it: ErrorResponse
) {
    val context = requireContext()
    val activity: Activity = requireActivity()
    printErrorToast(it, context, activity, this.viewLifecycleOwner.lifecycleScope)
}
