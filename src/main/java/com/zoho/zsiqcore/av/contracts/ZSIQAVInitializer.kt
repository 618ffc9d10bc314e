package com.zoho.zsiqcore.av.contracts

import android.app.Activity

object ZSIQAVInitializer {

    /**
     * Log tag; unused in the code here.
     */
    private const val TAG = "ZSIQAVInitializer"

    /** on contract initialize event listen to execute SDK flow.*/
    @JvmStatic
    fun init(onContractInit: Result<ZSIQAVContract>) {
        // Any Throwable, including a missing class, a missing no-arg constructor or a failed
        // construction, is swallowed, so onSuccess is simply never called.
        try {
            // Used only for the type check below, so a class with the same name that does not
            // implement the contract is never passed on.
            val baseZSIQAVContract = ZSIQAVContract::class.java
            // Loaded by name rather than imported, so this module builds without the
            // implementation; renaming or moving that class silently disables call support.
            val baseZSIQContract = Class.forName("com.zoho.zsiqavlibrary.openApi.ZSIQAVContractImpl")
            // If the class does not implement the contract, nothing happens and no error is
            // reported.
            if (baseZSIQAVContract.isAssignableFrom(baseZSIQContract)) {
                // Requires a public no-argument constructor.
                val zsiqContract = baseZSIQContract.getConstructor()
                // A new instance is made on every init call; nothing here caches it.
                val zsiqImpl = zsiqContract.newInstance()
                // Runs inside the try, so an exception thrown by the listener is swallowed too.
                onContractInit.onSuccess(zsiqImpl as ZSIQAVContract)
            }
        } catch (e: Throwable) {
            // The implementation may be absent; failures are ignored.
        }
    }

    /** To check the current activity is ZohoSalesIQ CallActivity or not */
    @JvmStatic
    fun isCallScreen(activity: Activity): Boolean {
        // Compares localClassName, which is relative to the app package, against a fully qualified
        // name. It matches only when the activity lies outside the app package, so moving or
        // renaming that activity makes this return false.
        return activity.localClassName == "com.zoho.zsiqavlibrary.ui.CallActivity"
    }
}
