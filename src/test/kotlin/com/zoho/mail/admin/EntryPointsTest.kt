package com.zoho.mail.admin

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.RestrictionsManager
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.utils.MDM.setupMDMConfig
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.services.MailAdminFirebaseMessageService
import com.zoho.mail.admin.widgets.dashboradWidget.DashboardActionWidgetReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ways into the app from outside it: widgets, shortcuts, links, push and managed configuration. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MailAdminServer()

    @Before
    fun startServer() {
        System.clearProperty("iam.server.url")
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iam.server.url")
    }

    @Test
    fun theDashboardWidgetShowsTheUserCountAndItsTapOpensTheUserList() {
        val running = signedIn()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(DashboardActionWidgetReceiver::class.java, R.layout.glance_default_loading_layout)
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply {
            provider = ComponentName(app, DashboardActionWidgetReceiver::class.java)
            providerInfo = ActivityInfo().apply { applicationInfo = app.applicationInfo; packageName = app.packageName; name = provider.className }
        })
        DashboardActionWidgetReceiver().updateAllWidget(app)
        val users = server.org.users.size.toString()
        waitFor("count on the widget") { texts(widgets.getViewFor(id)).contains(users) }

        // With the started-activity list cleared, nextStartedActivity can only return an activity
        // that the tap started.
        shadowOf(app).clearNextStartedActivities()
        // firstClickable goes depth first to the first view with a click listener.
        firstClickable(widgets.getViewFor(id)).performClick()
        val opened = waitFor("activity started by the tap") { shadowOf(app).nextStartedActivity }
        assertEquals("mailadmin://app_action_user_list", opened.dataString)
        // The tap's intent is handed to the running launcher, as Android delivers it to a
        // single-task activity.
        assertEquals(R.id.userstfragment_dest, screen(handOver(running, opened)))
    }

    @Test
    fun aShortcutOpensItsScreenWithItsRows() {
        // A shortcut is an explicit VIEW intent to the launcher whose "feature" extra names the
        // screen.
        val shortcut = Intent(Intent.ACTION_VIEW).setClass(app, SplashScreenActivity::class.java).putExtra("feature", "group_list")
        val shown = handOver(signedIn(), shortcut)
        assertEquals(R.id.groupstfragment_dest, screen(shown))
        // the distribution lists: the shared groups have a tab of their own
        waitFor("group rows") { StartApp.visibleText(shown.window.decorView).containsAll(server.org.groups.filter { !it.shared }.map { it.name }) }
    }

    @Test
    fun theBlockedUsersLinkOpensTheUserListOnThatFilter() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mailadmin://app_action_blocked_users"))
        val shown = handOver(signedIn(), link)
        assertEquals(R.id.userstfragment_dest, screen(shown))
        // The list shows the blocked filter's label when it opens on that filter.
        assertTrue(StartApp.visibleText(shown.window.decorView).contains(app.getString(R.string.user_blockedFilter)))
    }

    @Test
    fun theDomainListLinkListsTheDomains() {
        val shown = handOver(signedIn(), Intent(Intent.ACTION_VIEW, Uri.parse("mailadmin://app_action_domain_list")))
        assertEquals(R.id.domainlistfragment_dest, screen(shown))
        waitFor("domain rows") { StartApp.visibleText(shown.window.decorView).containsAll(server.org.domains.map { it.name }) }
    }

    @Test
    fun anUnknownLinkStartsTheAppOnItsFirstScreen() {
        // With nobody signed in, a fresh launcher is built with the link; the empty restrictions
        // bundle is what a device with no managed configuration answers.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mailadmin://app_action_nothing")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val shown = Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get()
        StartApp.settle()
        assertEquals(R.id.onboard_dest, screen(shown))
        assertTrue(shown.findViewById<View>(R.id.signin_btn).isShown)
    }

    @Test
    fun theDeviceIsRegisteredForPushAndAMessageBecomesANotificationThatOpensTheNotifications() {
        val running = signedIn()
        val service = Robolectric.buildService(MailAdminFirebaseMessageService::class.java).create().get()
        service.onNewToken("device-token-1")
        StartApp.step(running, "domainlistfragment_dest")
        StartApp.step(running, "dashboard_dest")
        assertEquals("device-token-1", server.org.registeredDevices.values.single()["nfid"])

        val zuid = IAMOAuth2SDK.getInstance(app).currentUser!!.zuid
        // addInfo carries the current user's zuid and the event code, and msg carries the body.
        service.onMessageReceived(RemoteMessage(bundleOf("from" to "000000000000", "google.message_id" to "m1",
            "addInfo" to """{"zuid":"$zuid","E":"MAILBOX_SIZE_EXCEEDS","SS":"1"}""", "msg" to "The mailbox of ann@example.com is full",
            "rfid" to "r1", "badge" to "1", "sound" to "true")))
        // single() fails the test unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notification_mailBoxSizeExceeded), notification.extras.getString("android.title"))
        // The content intent's last saved intent is what a tap on the notification starts.
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        val shown = Robolectric.buildActivity(SplashScreenActivity::class.java, tap).setup().get()
        waitFor("notification list") { screen(shown) == R.id.notificationlist_dest }
    }

    @Test
    fun managedRestrictionsSecureTheScreenAndBlockCopyAndPaste() {
        // The signed-in launcher is finished, so the SplashScreenActivity built below is a fresh
        // start that reads the new restrictions.
        signedIn().finish()
        // the app starts again on a device whose administrator set these restrictions
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(bundleOf(
            "shouldRestrictScreenCapture" to true, "shouldRestrictCopyContent" to true, "shouldRestrictPasteContent" to true,
            "ShouldrestrictMultiAccount" to true, "shouldEnforcePasscode" to false, "shouldRestrictExternalPaste" to false,
            "shouldRestrictStoreData" to false, "shouldRestrictPrintMail" to false))
        // setupMDMConfig reads the restrictions just set, as the app does at a start with them
        // (see launch).
        app.setupMDMConfig()
        val shown = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        StartApp.settle()
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        assertTrue(shown.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        StartApp.step(shown, "userstfragment_dest")
        val search = shown.findViewById<EditText>(R.id.search_src_text)
        // The copy and paste block shows on the search field as no long-click and a custom
        // selection action mode callback.
        assertTrue(!search.isLongClickable && search.customSelectionActionModeCallback != null)
    }

    private fun signedIn(): Activity = StartApp.launch().also { StartApp.step(it, "signin_btn") }

    /** Hands the running launcher an intent as Android does (it is single-task); where the app starts itself again for it, the new start. */
    private fun handOver(running: Activity, intent: Intent): Activity {
        // The list is cleared first, so any started activity found afterwards comes from this
        // intent. onNewIntent runs on the running activity; when the app reacts by starting an
        // activity, that intent is given to a new SplashScreenActivity, which is settled before it
        // is returned.
        shadowOf(app).clearNextStartedActivities()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(running, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        StartApp.settle()
        val restart = shadowOf(app).nextStartedActivity ?: return running
        return Robolectric.buildActivity(SplashScreenActivity::class.java, restart).setup().get().also { StartApp.settle() }
    }

    private fun screen(activity: Activity): Int? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Up to 240 rounds, each sleeping 150 ms and then settling for 100 ms, so about a minute in
     * all before the AssertionError. A null or false value means not yet, so both a Boolean check
     * and a nullable lookup work; any other value is returned.
     */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        repeat(240) {
            value()?.let { if (it != false) return it }
            Thread.sleep(150)
            StartApp.settle(100)
        }
        throw AssertionError("no $what")
    }

    /**
     * Collects the text of every TextView, depth first; a null view gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A leaf without a click listener fails its cast to ViewGroup, which runCatching turns into
     * null so the search goes on to the next child; with no clickable view at all, firstNotNullOf
     * throws.
     */
    private fun firstClickable(view: View): View =
        if (view.hasOnClickListeners()) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { firstClickable(view.getChildAt(it)) }.getOrNull() }
}
