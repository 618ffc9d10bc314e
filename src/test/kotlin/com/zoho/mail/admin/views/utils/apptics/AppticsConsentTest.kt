package com.zoho.mail.admin.views.utils.apptics

import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.ui.AppticsSettingsActivity
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppticsConsentTest {
    private val run = AppticsRun()

    @After
    fun stop() = run.stop()

    @Test
    fun consentAskedAfterSignInIsKeptShownInAnalyticsSettingsAndPassedOn() {
        run.step("signin_btn")
        assertTrue(run.shown().contains("Allow anonymously"))
        run.step("text:Allow anonymously")
        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII, AppticsSettings.trackingStatus)
        // Consent is stored per mail id, in the row for the account this sign-in uses, as the
        // tracking state's int value.
        val dao = InAppSignedInUserDatabase.getInstance(ApplicationProvider.getApplicationContext()).inAppSignedInUsersDao()
        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII.value, runBlocking { dao.getUserByMailId("admin@example.com") }.consentStatus)

        run.step("nav:settings_dest")
        run.settings { analyticsScreen() }
        assertTrue(run.activity is AppticsSettingsActivity)
        assertTrue(run.activity.findViewById<CompoundButton>(R.id.apptics_usage_switch).isChecked)
        // Anonymous consent leaves the user id switch off.
        assertFalse(run.activity.findViewById<CompoundButton>(R.id.apptics_userid_switch).isChecked)
        // Turning usage off keeps crash tracking, still without personal data.
        run.step("apptics_usage_switch")
        assertEquals(AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII, AppticsSettings.trackingStatus)

        // on leaving the app the device's registration at the server is updated with the choice
        run.home()
        run.waitFor("tracking state at the server") {
            run.analytics.devices.values.singleOrNull()?.info?.get("trackingstate")?.asInt == AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII.value
        }
    }
}
