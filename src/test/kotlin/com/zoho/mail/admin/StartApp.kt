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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does: the app's own Application, then the activity that the manifest names for
 * MAIN/LAUNCHER, with the mail admin API stand-in up. Prints the text on the screen and saves a screenshot as target/screenshot.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Then taps through, as a user would, the steps that -Dstart.steps names, separated by ';' (a screenshot after each, in
 * target/screens/): `signin_btn` taps the view with that id, `text:Users` the view or Compose node showing that text,
 * `back` presses back, `nav:settings_dest` goes to that destination of the navigation graph.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = MailAdminServer()
        println("Mail admin API stand-in on port ${server.start()}")
        val activity = launch()
        show(activity, File("target/screenshot.png"), activity.javaClass.name)
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                println("Step ${i + 1}: $step")
                step(activity, step)
                show(activity, File("target/screens/%02d-%s.png".format(i + 1, step.replace(Regex("[^A-Za-z0-9_]"), "_"))), step)
            }
        server.stop()
    }

    private fun show(activity: Activity, file: File, what: String) {
        println("Screen of $what:")
        roots(activity).forEach { root -> visibleText(root).forEach { println("  $it") } }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots(activity).forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    companion object {
        /** The launcher activity, created, started, resumed and shown, with the main looper idle. */
        fun launch(): Activity {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // a device with no managed configuration answers an empty bundle; Robolectric's host answers null
            shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
            // Android starts the manifest's content providers before the activity, Robolectric doesn't: the Firebase
            // app (push) starts from its provider here
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** Lets the main looper and the app's background work run for a while (server calls, delays, Compose frames). */
        fun settle(millis: Long = 3000) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        /** One step of a user: see the class comment. */
        fun step(activity: Activity, step: String) {
            when {
                step == "back" -> (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
                step.startsWith("nav:") -> {
                    val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
                    host.navController.navigate(activity.resources.getIdentifier(step.removePrefix("nav:"), "id", activity.packageName))
                }
                step.startsWith("text:") -> check(tapText(activity, step.removePrefix("text:"))) { "nothing shows \"${step.removePrefix("text:")}\"" }
                else -> {
                    val id = activity.resources.getIdentifier(step, "id", activity.packageName)
                    val view = roots(activity).reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
                    checkNotNull(view) { "no view with id $step is shown" }.performClick()
                }
            }
            settle()
        }

        /** The windows of the app, bottom first: the activity's, then dialogs and sheets. */
        fun roots(activity: Activity): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
            return views.filterIsInstance<View>().filter { it.isShown }.ifEmpty { listOf(activity.window.decorView) }
        }

        private fun tapText(activity: Activity, text: String): Boolean {
            for (root in roots(activity).reversed()) {
                val found = findText(root, text) ?: continue
                var v: View? = found
                while (v != null && !v.isClickable) v = v.parent as? View
                (v ?: found).performClick()
                return true
            }
            for (root in roots(activity).reversed()) {
                composeRoots(root).forEach { compose ->
                    val node = findNode(compose.semanticsOwner.rootSemanticsNode, text) ?: return@forEach
                    var n: SemanticsNode? = node
                    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                    n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return@forEach
                    return true
                }
            }
            return false
        }

        private fun findText(view: View, text: String): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString().trim().equals(text, true) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
            else -> null
        }

        private fun composeRoots(view: View): List<ViewRootForTest> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun findNode(node: SemanticsNode, text: String): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim().equals(text, true) } }
                ?: node.children.firstNotNullOfOrNull { findNode(it, text) }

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
