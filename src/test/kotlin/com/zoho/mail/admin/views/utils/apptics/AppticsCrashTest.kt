package com.zoho.mail.admin.views.utils.apptics

import com.zoho.apptics.crash.AppticsCrashTracker
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppticsCrashTest {
    private val run = AppticsRun()

    @After
    fun stop() = run.stop()

    @Test
    fun crashBeforeConsentIsOfferedOnNextStartAndNonFatalsAreSent() {
        // the app crashes before anyone allowed crash reports: the crash is kept, not sent
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("crashed on start"))
        run.step("signin_btn")
        run.step("text:Allow")
        AppticsUtil.appticsFatalException(IllegalArgumentException("Invalid size not matching the provided ones"))
        run.home()
        run.waitFor("non-fatal sent") { run.analytics.nonFatals.isNotEmpty() }
        assertTrue(run.analytics.nonFatals.all { it.body.toString().contains("Invalid size not matching the provided ones") })
        assertTrue(run.analytics.crashes.isEmpty())

        // the next start offers to send the last session's crash
        run.startAgain()
        assertTrue(run.shown().contains("Send report"))
        run.step("text:Send report")
        run.waitFor("crash sent") { run.analytics.crashes.isNotEmpty() }
        // a background sync that runs while the report is stored may send the same row as well
        assertTrue(run.analytics.crashes.all { it.body.toString().contains("crashed on start") })

        // a crash recorded without a delivery attempt is only stored, not sent now
        runBlocking { AppticsCrashTracker.exceptionController.recordCrash(JSONObject().put("issue", "stored only"), false, false, false) }
        assertTrue(run.analytics.crashes.none { it.body.toString().contains("stored only") })
    }
}
