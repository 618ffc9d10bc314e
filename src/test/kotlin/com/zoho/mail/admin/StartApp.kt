package com.zoho.mail.admin

import android.app.Activity
import android.content.Intent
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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zoho.apptics.stub.AppticsServer
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does: the app's own Application, then the activity that the manifest names for
 * MAIN/LAUNCHER, with the mail admin API and analytics stand-ins up. Prints the text on the screen and saves a screenshot as target/screenshot.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Then taps through, as a user would, the steps that -Dstart.steps names, separated by ';' (a screenshot after each, in
 * target/screens/): `signin_btn` taps the view with that id, `text:Users` the view or Compose node showing that text
 * (or the Compose icon so described), `back` presses back, `nav:settings_dest` goes to that destination of the navigation
 * graph, `type:id=text` types text into that field (a Compose field: its label), `home` leaves the app and comes back to it. An activity that the app starts comes to the front.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = MailAdminServer()
        println("Mail admin API stand-in on port ${server.start()}")
        val analytics = AppticsServer()
        println("Analytics stand-in on port ${analytics.start(ApplicationProvider.getApplicationContext<android.app.Application>().getString(com.zoho.apptics.core.R.string.apptics_base_url))}")
        val screens = ArrayDeque(listOf(open(launchIntent())))
        show(screens.last().get(), File("target/screenshot.png"), screens.last().get().javaClass.name)
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                println("Step ${i + 1}: $step")
                if (step == "home") home(screens.last()) else step(screens.last().get(), step)
                follow(screens)
                show(screens.last().get(), File("target/screens/%02d-%s.png".format(i + 1, step.replace(Regex("[^A-Za-z0-9_]"), "_"))), step)
            }
        println("Analytics stand-in received: ${analytics.summary()}")
        analytics.stop()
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
        fun launch(): Activity = open(launchIntent()).get()

        fun launchIntent(): Intent {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // the view models' shared factory keeps the first test's Application; a later test's app gets its own
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
            // a device with no managed configuration answers an empty bundle; Robolectric's host answers null
            shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
            return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }

        /** The activity of [intent], created, started, resumed and shown, with the main looper idle. */
        fun open(intent: Intent): ActivityController<Activity> {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            return controller
        }

        /** An activity that the app started comes to the front; one that finished gives way to the one below it. */
        fun follow(screens: ArrayDeque<ActivityController<Activity>>) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                if (intent.component?.packageName != app.packageName) {
                    println("Opens outside the app: ${intent.action} ${intent.dataString ?: intent.type ?: ""}")
                    continue
                }
                screens.last().pause()
                screens.addLast(open(intent))
                screens[screens.size - 2].stop().get().window.decorView.visibility = View.INVISIBLE
                settle()
            }
            while (screens.size > 1 && screens.last().get().isFinishing) {
                val finished = screens.removeLast().pause()
                screens.last().restart().resume().get().window.decorView.visibility = View.VISIBLE
                finished.stop().destroy()
                settle()
            }
        }

        /** `home`: the user leaves the app, then comes back to it. */
        fun home(screen: ActivityController<Activity>) {
            screen.pause().stop()
            settle()
            screen.restart().resume()
            settle()
        }

        /** Lets the main looper and the app's background work run for a while (server calls, delays, Compose frames). */
        fun settle(millis: Long = 3000) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        /** One step of a user: see the class comment; then lets the app run for [settleMillis]. */
        fun step(activity: Activity, step: String, settleMillis: Long = 3000) {
            when {
                step == "back" -> (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
                step.startsWith("nav:") -> {
                    val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
                    host.navController.navigate(activity.resources.getIdentifier(step.removePrefix("nav:"), "id", activity.packageName))
                }
                step.startsWith("text:") -> {
                    val text = step.removePrefix("text:")
                    // a text further down is scrolled to, as a user would
                    var tapped = tapText(activity, text)
                    var scrolls = 0
                    while (!tapped && scrolls++ < 8 && scrollDown(activity)) tapped = tapText(activity, text)
                    check(tapped) { "nothing shows \"$text\"" }
                }
                // a Compose text field is named by its label; a view's field is focused first, as the user's tap on it does
                step.startsWith("type:") -> {
                    val name = step.removePrefix("type:").substringBefore('=')
                    val field = roots(activity).flatMap { composeRoots(it) }
                        .firstNotNullOfOrNull { findNode(it.semanticsOwner.rootSemanticsNode, name) }
                        ?.config?.getOrNull(SemanticsActions.SetText)
                    if (field != null) field.action?.invoke(AnnotatedString(step.substringAfter('=')))
                    else (find(activity, name) as TextView).apply { requestFocus() }.text = step.substringAfter('=')
                }
                else -> find(activity, step).performClick()
            }
            settle(settleMillis)
        }

        private fun find(activity: Activity, name: String): View {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val view = roots(activity).reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            return checkNotNull(view) { "no view with id $name is shown" }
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

        /** Scrolls every list or scroll view that can go further down by most of its height; false when none can. */
        private fun scrollDown(activity: Activity): Boolean {
            val views = roots(activity).flatMap { scrollables(it) }
            views.forEach { it.scrollBy(0, it.height * 3 / 4) }
            val nodes = roots(activity).flatMap { composeRoots(it) }.flatMap { scrollNodes(it.semanticsOwner.rootSemanticsNode) }
            nodes.forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, it.size.height * 0.75f) }
            settle(300)
            return views.isNotEmpty() || nodes.isNotEmpty()
        }

        private fun scrollables(view: View): List<View> = when {
            !view.isShown -> emptyList()
            view.canScrollVertically(1) -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { scrollables(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun scrollNodes(node: SemanticsNode): List<SemanticsNode> =
            if (node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true) listOf(node)
            else node.children.flatMap { scrollNodes(it) }

        private fun findText(view: View, text: String): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString().trim().equals(text, true) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
            else -> null
        }

        private fun composeRoots(view: View): List<ViewRootForTest> = when {
            !view.isShown -> emptyList()
            // Compose lays out changed content when it draws, which a test's window never does: lay it out first
            view is ViewRootForTest -> listOf(view.apply { measureAndLayoutForTest() })
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The Compose node showing [text], or an icon that a screen reader names so. */
        private fun findNode(node: SemanticsNode, text: String): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim().equals(text, true) } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.trim().equals(text, true) } }
                ?: node.children.firstNotNullOfOrNull { findNode(it, text) }

        /** Text that a person sees: shown TextViews, and the text nodes of Compose content. */
        fun visibleText(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> composeText(view.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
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
