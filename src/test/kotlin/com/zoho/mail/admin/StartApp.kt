package com.zoho.mail.admin

import android.app.Activity
import android.content.RestrictionsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android does: the app's own Application, then the activity that the manifest names for
 * MAIN/LAUNCHER, with the mail admin API stand-in up. Prints the text on the screen and saves a screenshot as target/screenshot.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = MailAdminServer()
        println("Mail admin API stand-in on port ${server.start()}")
        val activity = launch()
        println("Screen of ${activity.javaClass.name}:")
        visibleText(activity.window.decorView).forEach { println("  $it") }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
        server.stop()
    }

    companion object {
        /** The launcher activity, created, started, resumed and shown, with the main looper idle. */
        fun launch(): Activity {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // a device with no managed configuration answers an empty bundle; Robolectric's host answers null
            shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** Text that a person sees: shown TextViews, and the text nodes of Compose content. */
        fun visibleText(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> composeText(view.semanticsOwner.rootSemanticsNode)
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun composeText(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
                node.children.flatMap { composeText(it) }
    }
}
