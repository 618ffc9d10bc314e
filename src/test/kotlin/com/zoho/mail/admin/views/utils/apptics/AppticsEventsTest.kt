/*
 * Opens Analytics settings twice: first with usage tracking refused, then again after turning it
 * on. The first home() must find nothing sent. So the single event name, its group and the screens
 * checked later all come from the visit made while tracking was allowed.
 */
package com.zoho.mail.admin.views.utils.apptics

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppticsEventsTest {
    private val run = AppticsRun()

    @After
    fun stop() = run.stop()

    @Test
    fun eventsAndScreensAreSentOnSyncOnlyWhileUsageTrackingIsAllowed() {
        run.step("signin_btn")
        run.step("text:Don't allow")
        run.step("nav:settings_dest")
        run.settings { analyticsScreen() }
        run.step("back")
        run.home()
        assertTrue(run.analytics.engagements.isEmpty())

        run.settings { analyticsScreen() }
        run.step("apptics_usage_switch")
        run.step("back")
        run.settings { analyticsScreen() }
        run.step("back")
        run.home()
        run.waitFor("events sent") { run.analytics.eventNames().isNotEmpty() }
        assertEquals(listOf("settings_analytics_access"), run.analytics.eventNames())
        val event = run.analytics.engagements.first { it.body.has("events") }.body.getAsJsonArray("events")[0].asJsonObject
        assertEquals("Settings", event.get("groupname").asString)
        // An engagement with no screens array counts as zero screens here.
        assertTrue(run.analytics.engagements.any { it.body.getAsJsonArray("screens")?.size() ?: 0 > 0 })
    }
}
