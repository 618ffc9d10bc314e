/*
 * Asks the fragment's admin adapter, when not null, to rebind every row from index 0 across
 * adminList.size items.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.viewmodels.AdminList

internal class AdminListUpdate (
   private val fragment: QuarantineNotificationFragment,
   private val adminList: List<AdminList>
) {
    fun execute() {
        fragment.quarantineNotificationAdminAdapter?.notifyItemRangeChanged(
            0,
            adminList.size
        )
    }
}
