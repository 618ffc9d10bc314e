/*
 * Calls the application manager's init-complete listener once and then clears it, so a later call
 * finds no listener; nothing happens until ZohoSalesIQ has an application manager.
 */
package com.zoho.livechat.android.modules.core.ui.helpers

import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Helpers around the SDK's initialisation.
 */
object MobilistenHelper {

    /**
     * Tells the init-complete listener held by the application manager that the initialisation
     * has ended, then releases it.
     */
    @JvmStatic
    fun triggerOnInitCompleteListener(isSuccess: Boolean, error: Throwable?) {
        val applicationManager = ZohoSalesIQ.getApplicationManager() ?: return
        applicationManager.getOnInitCompleteListener()?.onInitComplete()
        applicationManager.setOnInitCompleteListener(null)
    }
}
