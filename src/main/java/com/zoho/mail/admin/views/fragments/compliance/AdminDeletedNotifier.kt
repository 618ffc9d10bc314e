package com.zoho.mail.admin.views.fragments.compliance

import kotlinx.coroutines.CoroutineScope

/**Creates a suspending callback that hides the loader and notifies the admin adapter that the item at the given position has been removed. */
fun QuarantineNotificationFragment.notifyAdminDeleted(index : Int): suspend CoroutineScope.() -> Unit? = {

    viewModel.hideLoader()
    quarantineNotificationAdminAdapter?.notifyItemRemoved(index)
}
