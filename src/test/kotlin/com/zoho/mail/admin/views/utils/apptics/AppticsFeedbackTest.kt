package com.zoho.mail.admin.views.utils.apptics

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zoho.apptics.feedback.ui.AppticsFeedbackDiagnosticsActivity
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppticsFeedbackTest {
    private val run = AppticsRun()

    @After
    fun stop() = run.stop()

    @Test
    fun feedbackFromSettingsArrivesWithDiagnosticsAndImage() {
        run.step("signin_btn")
        run.step("text:Allow")
        run.step("nav:settings_dest")
        run.settings { feedbackscreen() }
        assertTrue(run.activity is IZAFeedbackActivity)
        run.step("type:feedback_message=The user list loads slowly")

        val image = File(run.activity.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        run.step("feedback_add_attachment")
        // The result is matched to the attach button's launch through an intent with the same
        // action and type, and it carries the image file's URI.
        shadowOf(run.activity).receiveResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Switching diagnostics on adds them as a second attachment, which the check on attachment
        // types expects.
        run.step("feedback_diagnostics_switch")
        run.step("feedback_view_diagnostics")
        assertTrue(run.activity is AppticsFeedbackDiagnosticsActivity)
        assertTrue(run.shown().any { it.contains("Super Admin") })
        run.step("back")
        run.step("feedback_send")

        run.waitFor("feedback received") { run.analytics.feedbacks.isNotEmpty() }
        val received = run.analytics.feedbacks.single()
        assertEquals("The user list loads slowly", received.info.get("report").asString)
        assertEquals(setOf("diagnostics", "image"), received.attachments.map { it.type }.toSet())
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), received.attachments.single { it.type == "image" }.content)
        assertTrue(received.attachments.single { it.type == "diagnostics" }.content.toString(Charsets.UTF_8).contains("Role : Super Admin"))
    }
}
