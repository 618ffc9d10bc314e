package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.viewmodels.AdminList
import kotlinx.coroutines.CoroutineScope

/**Creates a suspending callback for notifying the admin adapter that the Admin list has been changed. */
fun QuarantineNotificationFragment.notifyAdminListChanged(adminList : List<AdminList>): suspend CoroutineScope.() -> Unit? = {

   quarantineNotificationAdminAdapter?.notifyItemRangeChanged(0, adminList.size)
}
