/*
 * Gathers what the brand module's use case providers share: the application, repositories built
 * once on first use, whether the channel has calls on, and the error every call reports while the
 * SDK is off.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import android.app.Application
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Shared access to the brand module's application and repository for its use case providers.
 */
internal object BrandHelper {

    /**
     * Throws if the init provider has not yet supplied the application.
     */
    val application: Application
        get() = MobilistenInitProvider.application()!!

    /**
     * Computed on first read and kept for the life of the process; Kotlin's lazy is synchronized
     * by default, so concurrent first reads still get one value.
     */
    val brandRepository by lazy { BrandRepositoryProvider() }

    /**
     * Built the same way as brandRepository, on first read and only once.
     */
    val conversationsRepository by lazy { ConversationsRepositoryProvider() }

    /**
     * True when the app's channel has calls on.
     */
    fun isCallsEnabled(): Boolean = CommonUtil.getChannel()?.callStatus == true

    /**
     * The error every public call reports while the app's chat is not enabled on the server.
     */
    fun getGeneralBrandError(): SalesIQError? = if (ZohoSalesIQ.isSDKEnabled()) null else SalesIQError.SDKNotEnabled
}
