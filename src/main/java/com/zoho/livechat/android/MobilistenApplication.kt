/*
 * Application subclass that, on creation, hands itself to the activity-lifecycle manager, the init
 * provider and the calls initializer before running the platform's own onCreate.
 */
package com.zoho.livechat.android

import android.app.Application

import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsAPIsInitializer
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

class MobilistenApplication : Application() {

    override fun onCreate() {
        with(this@MobilistenApplication) {
            SalesIQActivitiesManager.tryRegisterCallbacks(this)
            MobilistenInitProvider.setApplicationIfAbsent(this)
            MobilistenCallsAPIsInitializer.initializeIfNot(this)
        }
        // The base onCreate runs only after all three setup calls have finished.
        super.onCreate()
    }
}
