package com.zoho.mail.admin.views.utils.apptics

import android.content.Intent
import com.zoho.mail.admin.StartApp
import com.zoho.signupuiframework.SignupUISDKImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppticsRatingTest {
    private val run = AppticsRun {
        remoteConfig["offerPercentage"] = "20"
        ratingSessions = 2
    }

    @After
    fun stop() = run.stop()

    @Test
    fun offerAndRatingPromptFollowTheServer() {
        // Kept as a lambda so that each poll reads the current value, which comes from the server
        // only after a start.
        val offer = { SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.getOfferValue() }
        run.step("signin_btn")
        run.step("text:Allow")
        assertTrue("Enjoying the app?" !in run.shown())

        run.startAgain()
        run.waitFor("offer from the server") { offer() == 20 }
        assertTrue("Enjoying the app?" in run.shown())
        StartApp.step(run.activity, "text:Rate now")
        val store = shadowOf(run.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${run.activity.packageName}", store.dataString)
    }
}
