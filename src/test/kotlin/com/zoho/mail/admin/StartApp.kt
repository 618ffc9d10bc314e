/*
 * Starts the app under Robolectric as a device would and drives it as a user does; the start test
 * prints and screenshots each screen, and the other tests use the companion as their harness. The
 * companion keeps shown, a stack of activity controllers mirroring Android's back stack: launch
 * resets process-wide state and builds the launcher, step performs one action and lets the app
 * run, and follow brings the stack in line with what the app started or finished. roots, find,
 * tapText and visibleText search every shown window, Views and Compose alike. launch comes first
 * in each test, since it clears the last launch and fills the stack.
 */
package com.zoho.mail.admin

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.provider.FirebaseInitProvider
import com.zoho.applock.stub.SoftwareAndroidKeyStore
import com.zoho.apptics.stub.AppticsServer
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.mail.admin.utils.MDM.setupMDMConfig
import com.zoho.mail.admin.views.widgets.WordImageButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does: the app's own Application, then the activity that the manifest names for
 * MAIN/LAUNCHER, with the mail admin API and analytics stand-ins up. Prints the text on the screen and saves a screenshot as target/screenshot.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Then taps through, as a user would, the steps that -Dstart.steps names, separated by ';' (a screenshot after each, in
 * target/screens/): `signin_btn` taps the view with that id, `text:Users` the view or Compose node showing that text
 * (scrolled to when it is further down; or the Compose icon so described), `back` presses back, `nav:settings_dest`
 * goes to that destination of the navigation graph, `type:2468` types into the shown text field and `type:field_id=text`
 * into that field (a Compose field: its label), `home` sends the app to the background and brings it back. An activity
 * that the app starts is shown on top and the steps go on there; one that finishes hands its result to the one below.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = MailAdminServer()
        println("Mail admin API stand-in on port ${server.start()}")
        val analytics = AppticsServer()
        val baseUrl = ApplicationProvider.getApplicationContext<android.app.Application>().getString(com.zoho.apptics.core.R.string.apptics_base_url)
        try {
            println("Analytics stand-in on port ${analytics.start(baseUrl)}")
        } catch (e: java.net.BindException) {
            println("Analytics stand-in not started: $baseUrl is taken by another run")
        }
        // -Dstart.restrictions='shouldEnforcePasscode=true,...': the device's managed configuration
        val restrictions = Bundle().apply {
            // Entries without '=' are dropped, and each value goes through String.toBoolean, which
            // is true only for "true" in any case: "shouldEnforcePasscode=true, x, a=yes" gives
            // shouldEnforcePasscode true and a false.
            System.getProperty("start.restrictions").orEmpty().split(',').filter { '=' in it }
                .forEach { putBoolean(it.substringBefore('=').trim(), it.substringAfter('=').trim().toBoolean()) }
        }
        // Started before launch, which idles the main looper, where the chat SDK's start runs.
        val chat = startChatServer()
        var activity = launch(restrictions)
        show(activity, File("target/screenshot.png"), activity.javaClass.name)
        // Steps are split on ';', trimmed, and blanks dropped: "signin_btn; ;text:Users" gives two
        // steps.
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                println("Step ${i + 1}: $step")
                activity = step(activity, step)
                // Every character but letters, digits and '_' becomes '_', so a third step
                // "text:App lock" is saved as target/screens/03-text_App_lock.png.
                show(activity, File("target/screens/%02d-%s.png".format(i + 1, step.replace(Regex("[^A-Za-z0-9_]"), "_"))), step)
            }
        println("Analytics stand-in received: ${analytics.summary()}")
        analytics.stop()
        chat.stop()
        server.stop()
    }

    private fun show(activity: Activity, file: File, what: String) {
        println("Screen of $what:")
        // Prints the text of every window a user sees: the top activity's and any dialog or sheet
        // over it.
        roots(activity).forEach { root -> visibleText(root).forEach { println("  $it") } }
        val decor = activity.window.decorView
        // The bitmap has the size of the activity's decor; coerceAtLeast(1) is needed because a
        // bitmap cannot be 0 wide or high, which a decor not yet laid out would be.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each window is drawn at its own screen offset, so dialogs land where they show over the
        // activity; save and restore keep one window's translation from shifting the next.
        roots(activity).forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        // Creates target/screens on the first screenshot saved there.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    companion object {
        /** The activities shown, bottom first. */
        private val shown = mutableListOf<ActivityController<out Activity>>()
        /** Those of them started for a result. */
        private val forResult = mutableSetOf<Activity>()

        /**
         * The launcher activity, created, started, resumed and shown, with the main looper idle (or what it starts on top).
         * [restrictions] is the device's managed configuration.
         */
        fun launch(restrictions: Bundle = Bundle()): Activity {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // The app lock keeps its PIN encrypted with a keystore key, so the software keystore
            // is installed before the app starts.
            SoftwareAndroidKeyStore.install()
            // the view models' shared factory keeps the first test's Application; a later test's app gets its own
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
            // a device with no managed configuration answers an empty bundle; Robolectric's host answers null
            shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(restrictions)
            // Robolectric makes the Application before a test can set a configuration: it reads it as at a start with it
            if (!restrictions.isEmpty) context.setupMDMConfig()
            // Android starts the manifest's content providers before the activity, Robolectric doesn't: the Firebase
            // app (push) starts from its provider here
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
            // The intent the package manager resolves from the manifest's MAIN/LAUNCHER entry; !!
            // fails at once if there is none.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // The previous launch's activities are destroyed before this one's are built, so shown
            // holds only this start's stack.
            closeLast()
            // the app runs in its own process, named after its package as Android names it (WorkManager, which draws
            // the widgets, does its work only there)
            org.robolectric.shadows.ShadowApplication.setProcessName(context.packageName)
            // Both the shadow's process name and applicationInfo.processName are set, so either
            // way of reading it gives the package name.
            context.applicationInfo.processName = context.packageName
            // the battery's state, which a device keeps as a sticky broadcast (WorkManager's battery constraint reads it)
            context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100).putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 1))
            // online, as a device's network is once checked (WorkManager's network constraint asks for it), over the
            // mobile network that Robolectric's device has (the sign-up part asks for its transport)
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            // Replaces the capabilities of the active network, the one the app reads.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
            // animations off, as UI tests run: the reports' loader (a Lottie that loops forever) would otherwise keep
            // Robolectric's looper busy with frames
            android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            // Runs after the device settings above and before the activity is built, as a device
            // starts providers first.
            startProviders(context)
            // setup takes the activity through create, start, resume and visible.
            shown += Robolectric.buildActivity(activityClass(intent), intent).setup()
            // Runs what the activity posted on the main looper; follow then moves to any activity
            // it started.
            shadowOf(Looper.getMainLooper()).idle()
            return follow()
        }

        /**
         * Closes what an earlier launch in this JVM left shown, as the end of its process would: process-wide state
         * that libraries keep in statics (the app's foreground state, which the app lock reads) then starts anew.
         */
        private fun closeLast() {
            // Walks from the top down: only the top (i == 0) is still resumed and needs pausing
            // and stopping, while those below are already stopped. Each call is wrapped so that a
            // controller which cannot make the transition does not stop the others.
            shown.asReversed().forEachIndexed { i, controller ->
                runCatching { if (i == 0) controller.pause().stop() }
                runCatching { controller.destroy() }
            }
            // Both are emptied, so no controller or result target of the last launch carries into
            // the new one.
            shown.clear()
            forResult.clear()
            // A second of main-looper time lets the destroy callbacks and any delayed work they
            // posted run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /**
         * Android starts the manifest's content providers before the Application, Robolectric none: androidx.startup's
         * starts ProcessLifecycleOwner (the app's foreground state, which the app lock reads). Its initializers run once
         * in the JVM; later starts attach the foreground state to their own Application.
         */
        private fun startProviders(context: android.app.Application) {
            // True when an earlier start in this JVM already ran the initializers: the provider is
            // not run again, and the foreground state is attached to this run's Application
            // directly.
            if (AppInitializer.getInstance(context).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
                ProcessLifecycleInitializer().create(context)
                // WorkManager too starts anew with this run's app, whose store it keeps
                listOf("sDelegatedInstance", "sDefaultInstance").forEach {
                    // Nulls WorkManagerImpl's two static instances, so
                    // WorkManagerInitializer.create below makes a new one with this Application.
                    WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
                }
                WorkManagerInitializer().create(context)
            } else {
                // First start in the JVM: the provider runs the initializers that the manifest
                // lists.
                Robolectric.setupContentProvider(InitializationProvider::class.java)
            }
        }

        /**
         * The intent must name its component; the launch intent does, and follow passes only
         * intents with a class name.
         */
        @Suppress("UNCHECKED_CAST")
        private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>

        /**
         * Shows what the app started and drops what finished, as Android would; returns the activity on top (the only
         * resumed one: those below are stopped). An intent for another app (a browser, the store) stays in Robolectric's
         * list of started activities.
         */
        fun follow(): Activity {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Each pass handles either a finished top or one start of an in-app activity; the loop
            // ends when there is neither.
            while (true) {
                val top = shown.last()
                // A finished activity is dropped only when something is below it, so the last one
                // stays on the stack even when it is finishing.
                if (top.get().isFinishing && shown.size > 1) {
                    shown.removeAt(shown.lastIndex)
                    val below = shown.last()
                    // This is Android's order: the top pauses, the one below restarts, takes the
                    // result if the top was started for one, and resumes, and only then does the
                    // top stop and get destroyed.
                    top.pause()
                    below.restart()
                    if (forResult.remove(top.get())) {
                        shadowOf(below.get()).receiveResult(top.get().intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent)
                    }
                    below.resume()
                    top.stop().destroy()
                    continue
                }
                // The intent is only peeked, so an intent for another app stays in Robolectric's
                // list when the loop breaks on it.
                val intent = shadowOf(app).peekNextStartedActivity() ?: break
                val name = intent.component?.className
                if (name.isNullOrEmpty() || intent.component?.packageName != app.packageName) break
                // Takes the intent off the list now that it is handled here.
                shadowOf(app).nextStartedActivity
                val singleTask = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                // The topmost instance of the same class in the stack, or -1 when there is none.
                val at = shown.indexOfLast { it.get().javaClass.name == name }
                val clearTask = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
                // An existing instance is reused unless the task is cleared, and then only when it
                // is single-task, the intent has CLEAR_TOP, or it is already on top and the intent
                // has SINGLE_TOP. For example, a single-task launcher at 0 under a lock at 1 gives
                // at = 0 and reuse, through the second branch below.
                val reuse = !clearTask && at >= 0 && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                    (at == shown.lastIndex && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0))
                // pause returns the same controller, so below is the current top, which ends up
                // beneath a newly started activity.
                val below = top.pause()
                when {
                    // When the instance is already on top, it gets onNewIntent and resumes without
                    // leaving the stack.
                    reuse && at == shown.lastIndex -> top.newIntent(intent).resume()
                    reuse -> {
                        // Clears what sits between the reused instance and the top. With [A, B, C,
                        // D] and A reused, C and B are destroyed, D is taken off, A restarts with
                        // the intent and resumes, and D then stops and is destroyed.
                        while (shown.lastIndex > at + 1) shown.removeAt(shown.lastIndex - 1).destroy()
                        shown.removeAt(shown.lastIndex)
                        shown.last().restart().newIntent(intent).resume()
                        top.stop().destroy()
                    }
                    else -> {
                        // The intent counts as started for a result when the paused activity's
                        // latest startActivityForResult is the same intent by filterEquals; it is
                        // then consumed and the new activity is recorded in forResult, so its
                        // result reaches the paused one when it finishes.
                        val requested = shadowOf(below.get()).peekNextStartedActivityForResult()?.intent?.filterEquals(intent) == true
                        if (requested) shadowOf(below.get()).nextStartedActivityForResult
                        // The new activity is set up before the old one stops, as Android resumes
                        // the new one first.
                        val started = Robolectric.buildActivity(activityClass(intent), intent).setup()
                        if (requested) forResult += started.get()
                        below.stop()
                        // CLEAR_TASK destroys every activity below, the paused one included, so
                        // the new one is alone on the stack.
                        if (clearTask) {
                            shown.forEach { it.destroy() }
                            shown.clear()
                        }
                        shown += started
                    }
                }
                // Runs what the change posted, which may start another activity for the next pass.
                shadowOf(Looper.getMainLooper()).idle()
            }
            return shown.last().get()
        }

        /** Lets the main looper and the app's background work run for a while (server calls, delays, Compose frames). */
        fun settle(millis: Long = 3000) {
            // Bounded by wall-clock time. Each round moves the main looper's clock 100 ms but
            // sleeps only 20 ms, so posted delays pass faster than real time, while the sleeps
            // leave room for background threads. For example, settle(3000) advances the looper by
            // 100 ms for every 20 ms or more of real time.
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        /** One step of a user: see the class comment; then lets the app run for [settleMillis]. Returns the activity on top after it. */
        fun step(activity: Activity, step: String, settleMillis: Long = 3000): Activity {
            when {
                // Goes through the dispatcher, so the back callbacks registered by the activity
                // and its fragments handle it, as a hardware back does.
                step == "back" -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                step == "home" -> {
                    // The top activity is paused and stopped for three seconds, then restarted and
                    // resumed, so whatever watches the app's foreground state, such as the app
                    // lock, sees it leave and return.
                    shown.last().pause().stop()
                    settle()
                    shown.last().restart().resume()
                }
                // a Compose text field is named by its label; a view's field is focused first, as the user's tap on it does
                step.startsWith("type:") -> {
                    val text = step.removePrefix("type:")
                    // "type:2468" has no '=' and types 2468 into the topmost shown field, while
                    // "type:field_id=text" names a field; the Compose search runs only when the
                    // step has '='.
                    val name = text.substringBefore('=')
                    val compose = if ('=' !in text) null else roots(activity).flatMap { composeRoots(it) }
                        .firstNotNullOfOrNull { findNode(it.semanticsOwner.rootSemanticsNode, name) }
                        ?.config?.getOrNull(SemanticsActions.SetText)
                    // getIdentifier returns 0 when the app has no id of that name.
                    val id = activity.resources.getIdentifier(name, "id", activity.packageName)
                    // A Compose field with that label comes first, then a view with that id, then
                    // the topmost shown EditText.
                    when {
                        compose != null -> compose.action?.invoke(AnnotatedString(text.substringAfter('=')))
                        '=' in text && id != 0 -> (find(activity, name) as TextView).apply { requestFocus() }.text = text.substringAfter('=')
                        else -> checkNotNull(roots(activity).reversed().firstNotNullOfOrNull { editText(it) }) { "no text field is shown" }.setText(text)
                    }
                }
                step.startsWith("nav:") -> {
                    // The navigation host's controller navigates to the destination whose id has
                    // that name.
                    val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
                    host.navController.navigate(activity.resources.getIdentifier(step.removePrefix("nav:"), "id", activity.packageName))
                }
                step.startsWith("text:") -> {
                    val text = step.removePrefix("text:")
                    // a text further down is scrolled to, as a user would
                    var tapped = tapText(activity, text)
                    var scrolls = 0
                    // Tries up to eight scrolls, stopping early once the text is tapped or nothing
                    // can scroll further.
                    while (!tapped && scrolls++ < 8 && scrollDown(activity)) tapped = tapText(activity, text)
                    check(tapped) { "nothing shows \"$text\"" }
                }
                else -> find(activity, step).performClick()
            }
            // The step's own settle, then follow; if the same activity is still on top, the step
            // is done.
            settle(settleMillis)
            val top = follow()
            if (top === activity) return top
            // another activity shows: its own start runs too
            settle()
            // A new activity's start may call the server or start another activity, so it gets a
            // full settle and another follow.
            return follow()
        }

        private fun find(activity: Activity, name: String): View {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            // Windows are searched from the top down, so a dialog's view wins over a view with the
            // same id in the activity below; views that are not shown are skipped.
            val view = roots(activity).reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            return checkNotNull(view) { "no view with id $name is shown" }
        }

        /**
         * Returns the first shown EditText, depth first; hidden branches are skipped whole.
         */
        private fun editText(view: View): EditText? = when {
            !view.isShown -> null
            view is EditText -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
            else -> null
        }

        /** The windows of the app that a user sees, bottom first: the top activity's, then dialogs and sheets. */
        fun roots(activity: Activity): List<View> {
            // Reads WindowManagerGlobal's list of window root views through reflection, as it has
            // no public accessor.
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
            // The decor views of the activities below the top of the stack stay attached while
            // stopped, so they are left out as not seen.
            val below = shown.dropLast(1).map { it.get().window.decorView }
            // When no window qualifies, the given activity's decor is used, so searches still have
            // a root.
            return views.filterIsInstance<View>().filter { it.isShown && it !in below }.ifEmpty { listOf(activity.window.decorView) }
        }

        private fun tapText(activity: Activity, text: String): Boolean {
            // Views are searched first, from the top window down, and Compose nodes only after.
            for (root in roots(activity).reversed()) {
                val found = findText(root, text) ?: continue
                var v: View? = found
                // Climbs from the matching view to the nearest clickable ancestor and taps it, or
                // taps the found view itself when there is none.
                while (v != null && !v.isClickable) {
                    // a list's row (a dialog's choices) is tapped through its list
                    val list = v.parent as? AdapterView<*>
                    if (list != null) {
                        // A non-clickable row inside an AdapterView is tapped through an item
                        // click on its list, with the row's position and id.
                        val position = list.getPositionForView(v)
                        list.performItemClick(v, position, list.getItemIdAtPosition(position))
                        return true
                    }
                    v = v.parent as? View
                }
                (v ?: found).performClick()
                return true
            }
            for (root in roots(activity).reversed()) {
                composeRoots(root).forEach { compose ->
                    val node = findNode(compose.semanticsOwner.rootSemanticsNode, text) ?: return@forEach
                    var n: SemanticsNode? = node
                    // Climbs the semantics parents to the nearest node with an OnClick action;
                    // when there is none, the next Compose root is tried.
                    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                    n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return@forEach
                    return true
                }
            }
            // false lets step scroll and try again.
            return false
        }

        /** Scrolls every list or scroll view that can go further down by most of its height; false when none can. */
        private fun scrollDown(activity: Activity): Boolean {
            // Both Views and Compose nodes that can scroll further down are collected before
            // anything scrolls.
            val views = roots(activity).flatMap { scrollables(it) }
            // Scrolls by three quarters of each view's height, e.g. 600 px for an 800 px list.
            views.forEach { it.scrollBy(0, it.height * 3 / 4) }
            val nodes = roots(activity).flatMap { composeRoots(it) }.flatMap { scrollNodes(it.semanticsOwner.rootSemanticsNode) }
            nodes.forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, it.size.height * 0.75f) }
            // Gives the scroll, and any content it loads, 300 ms before the caller looks again.
            settle(300)
            // Reports whether anything could scroll before this call.
            return views.isNotEmpty() || nodes.isNotEmpty()
        }

        private fun scrollables(view: View): List<View> = when {
            !view.isShown -> emptyList()
            // canScrollVertically(1) means there is more content below; such a view is taken whole
            // and its children are not searched.
            view.canScrollVertically(1) -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { scrollables(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * A node whose scroll position is below its maximum has more content below; its children
         * are not searched.
         */
        private fun scrollNodes(node: SemanticsNode): List<SemanticsNode> =
            if (node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true) listOf(node)
            else node.children.flatMap { scrollNodes(it) }

        private fun findText(view: View, text: String): View? = when {
            !view.isShown -> null
            // Matches the whole trimmed text, ignoring case.
            view is TextView && view.text.toString().trim().equals(text, true) -> view
            // A WordImageButton matches on its word.
            view is WordImageButton && view.word.equals(text, true) -> view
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
            // Compose content is laid out before its semantics are read, as in composeRoots.
            view is ViewRootForTest -> composeText(view.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is WordImageButton -> listOf(view.word)
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * EditableText is included, so a Compose field's typed content shows alongside its label.
         */
        private fun composeText(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
                node.children.flatMap { composeText(it) }

        /**
         * The live-chat stand-in on a free port, serving the app's chat (its app key and access key); the SDK is
         * pointed at it. The SDK's start runs when the main looper first idles, in [launch].
         */
        fun startChatServer(): ChatServerStandIn {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val chat = ChatServerStandIn().start()
            // The keys come from the app's own resources, the ones its chat is set up with.
            chat.addApp(ChatServerStandIn.App(context.getString(R.string.app_key), context.getString(R.string.access_key), "mailadmin-app", "mailadmin"))
            System.setProperty(UrlUtil.SERVER_URL_SETTING, chat.url)
            return chat
        }
    }
}
