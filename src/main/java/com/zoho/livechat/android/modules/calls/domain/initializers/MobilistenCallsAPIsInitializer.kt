/*
 * Loads the calls library's contract once per process. On success it keeps the contract for
 * MobilistenCallsApisHelper and gives it the application and a MobilistenCallsApiImpl to call back
 * into. Until that callback runs, mobilistenContract stays null, and the helper drops any event
 * sent through it.
 */
package com.zoho.livechat.android.modules.calls.domain.initializers

import android.app.Application
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult

/**
 * Loads the calls APIs contract once, when the calls library is bundled with the app.
 */
object MobilistenCallsAPIsInitializer {

    @Volatile
    private var isInitialized = false

    var mobilistenContract: MobilistenContract? = null
        private set

    @JvmStatic
    fun initializeIfNot(context: Application) {
        if (isInitialized) return
        // The flag is set before the result arrives. A failure is therefore only logged, and later
        // calls do not try again.
        isInitialized = true
        com.zoho.salesiq.mobilisten.calls.core.initializers.MobilistenCallsInitializer.initialize(object : MobilistenInitializerResult<MobilistenContract> {
            override fun onSuccess(contract: MobilistenContract) {
                mobilistenContract = contract
                contract.setApiInterface(context, MobilistenCallsApiImpl())
            }

            override fun onFailure(throwable: Throwable) {
                LiveChatUtil.log("Calls APIs not available: ${throwable.message}")
            }
        })
    }
}
