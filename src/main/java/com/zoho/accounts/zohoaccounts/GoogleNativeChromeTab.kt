/*
 * Opens the URL through the SDK implementation's Chrome tab activity launcher.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity

internal suspend fun launchGoogleNativeChromeTab(activity: Activity, url: String) {
    activity.run {
        IAMOAuth2SDKImpl.getInstance(this)
            .startChromeTabActivity(url, 2, true)
    }
}
