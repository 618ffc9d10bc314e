/*
 * Keeps the audio/video contract that ZSIQAVInitializer hands back, so other code can read it
 * through zsiqavContract. The field stays null until onSuccess runs, and no failure callback is
 * handled here.
 */
package com.zoho.livechat.android.modules.calls.domain.initializers

import android.app.Application
import com.zoho.commons.InitConfig
import com.zoho.zsiqcore.av.contracts.Result
import com.zoho.zsiqcore.av.contracts.ZSIQAVContract
import com.zoho.zsiqcore.av.contracts.ZSIQAVInitializer

/**
 * Loads the audio/video call contract once, when the call library is bundled with the app;
 * without the library nothing is loaded and calls stay unavailable.
 */
object MobilistenCallsInitializer {

    @Volatile
    private var isInitialized = false

    var zsiqavContract: ZSIQAVContract? = null
        private set

    @JvmStatic
    fun initializeIfNot(context: Application, initConfig: InitConfig?) {
        if (isInitialized) return
        // Set before init runs, so a second call does nothing, even one made before the result
        // arrives.
        isInitialized = true
        ZSIQAVInitializer.init(object : Result<ZSIQAVContract> {
            override fun onSuccess(listener: ZSIQAVContract) {
                zsiqavContract = listener
            }
        })
    }
}
