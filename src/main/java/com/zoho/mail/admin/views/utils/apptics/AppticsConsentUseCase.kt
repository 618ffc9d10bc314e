/*
 * Decides whether to ask for analytics consent and saves each signed-in account's answer through
 * the DAO. When no stored value exists, it falls back to the library's current tracking state.
 */
package com.zoho.mail.admin.views.utils.apptics

import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.mail.admin.models.helpers.InAppSignedInUser
import com.zoho.mail.admin.models.db.InAppSignedInUserDAO

class AppticsConsentUseCase() {


    fun shouldShowConsentDialog(status: Int): Boolean {
        // Only full tracking that includes personal data suppresses the dialog. Any other value,
        // including the fallback, shows it again.
        return status != AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.value
    }

    suspend fun storeTheConsentResult(inAppSignedInUserDatabase: InAppSignedInUserDAO,  mailId: String,
                                      zuId: String, consentResult: AppticsTrackingState) {
        inAppSignedInUserDatabase.updateConsent(InAppSignedInUser(zuId, mailId, consentResult.value))
    }

    suspend fun getAppticsConsentStatusByMailId(inAppSignedInUserDatabase: InAppSignedInUserDAO,  mailId: String): Int {
        return (inAppSignedInUserDatabase.getUserByMailId(mailId)?.consentStatus ?: AppticsSettings.trackingStatus.value)
    }

    suspend fun getLastAppticsConsentResult(inAppSignedInUserDatabase: InAppSignedInUserDAO): Int {
        // The first row from getAllUsers is treated as the latest answer, and an empty table falls
        // back to the library state.
        val result = inAppSignedInUserDatabase.getAllUsers()
        if(result.isNotEmpty()){
           return result[0]?.consentStatus!!
        }
       return AppticsSettings.trackingStatus.value

    }
}
