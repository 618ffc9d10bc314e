/*
 * Drives the signed-in app through the More tab, Settings, the audit-log web page, the
 * notification list and the API framework's data centre. Each test runs against its own
 * MailAdminServer, started before the test and stopped after it. signedIn launches the app, taps
 * sign in and dismisses the "Don't allow" prompt. go performs a StartApp step and can then wait,
 * through await, for a text to show. destination reads the current navigation id, and
 * startedIntent takes the next activity the application was asked to start. Tests assert on these
 * results and on the server's org state and the signed-in user's token.
 */
package com.zoho.mail.admin.views.fragments.more

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.compose.auditLogs.WebAppInterface
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.models.utils.NotificationChannelModel
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.utils.SECURITY_SECURITY_MIME_UPDATE
import com.zoho.mail.admin.views.utils.sECURITY_SECURITY_MIME_UPDATE
import com.zoho.mailadminapiframework.AndroidSDKConfiguration
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The More tab, Settings, audit logs and notifications jobs, signed in as the stand-in organisation's super admin,
 * against the admin API stand-in. (The account switcher and sign out: SignInJobsTest; app lock: AppLockTest;
 * analytics consent and feedback: the analytics tests.)
 */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a new server with its
     * initial organisation.
     */
    private val server = MailAdminServer()

    @Before
    fun startServer() {
        // Cleared before the server starts, so a value left in this JVM by an earlier test class
        // does not carry over.
        System.clearProperty("iam.server.url")
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared again after the server stops, so the next test, in this class or another, starts
        // without it.
        System.clearProperty("iam.server.url")
    }

    /**
     * Gathers the trimmed visible texts of every window root of the activity. Texts in dialogs and
     * popups, not only in the main window, can then be awaited and asserted on.
     */
    private fun Activity.texts() = roots(this).flatMap { visibleText(it) }.map { it.trim() }

    /** Lets the app run until [text] shows, at most about 15 s (a slow machine, as CI's two cores, takes longer). */
    private fun Activity.await(text: String) {
        // Checks before settling, so a text that already shows returns at once. On timeout, the
        // failure message lists everything on screen.
        repeat(150) { if (text in texts()) return; settle(100) }
        fail("\"$text\" is not shown; the screen shows ${texts()}")
    }

    /**
     * Returns the activity that step reports rather than the receiver, so a step that opens a new
     * activity lets the chain go on with it. The optional wait also runs on that returned
     * activity.
     */
    private fun Activity.go(step: String, thenShows: String? = null): Activity = step(this, step, 300).also { top ->
        thenShows?.let { top.await(it) }
    }

    /**
     * The casts throw if the activity is not a FragmentActivity or has no nav host. The result is
     * null while the graph has no current destination.
     */
    private fun Activity.destination() = ((this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Removes and returns the next started intent, so each call consumes one. Read it right after
     * the step that should have started it.
     */
    private fun Activity.startedIntent(): Intent? = shadowOf(application).nextStartedActivity

    /**
     * The returned activity is whichever is on top after the prompt has been dismissed.
     */
    private fun signedIn(): Activity = launch().go("signin_btn", "Don't allow").go("text:Don't allow")

    /**
     * Depth-first search: it returns the view itself if it has the type, else the first match
     * among its children in order, else null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun eachLinkOfTheMoreTabOpensItsScreen() {
        // Waiting for the admin address ensures the More tab has loaded the account before its
        // rows are read or tapped.
        val activity = signedIn().go("mailadminmorefragment_dest", "admin@example.com")
        assertTrue("Local Admin" in activity.texts())
        // live chat is off in this build
        assertFalse(activity.findViewById<View>(R.id.livechat).isShown)
        // Each pair is a link's label resource and the destination it must open. The label's text
        // also serves as the assertion message.
        listOf(
            R.string.compliance_securityAndCompliance to R.id.security_compliance_dest,
            R.string.compliance_subscription to R.id.subscriptonfragment_dest,
            R.string.settings_settings to R.id.settings_dest,
        ).forEach { (link, screen) ->
            activity.go("text:" + activity.getString(link))
            assertEquals(activity.getString(link), screen, activity.destination())
            // Going back after each link brings the More tab back, so every link is tapped from
            // the same screen.
            activity.go("back")
            assertEquals(R.id.mailadminmorefragment_dest, activity.destination())
        }
    }

    @Test
    fun settingsRowsOpenNotificationSettingsAboutPoliciesTheStoreAndCloseTheAccount() {
        // "About us" showing confirms that the Settings list is ready.
        val activity = signedIn().go("mailadminmorefragment_dest", "admin@example.com")
            .go("text:" + "Settings", "About us")

        // notification settings: each channel's switch and sound, as the system holds them; with the app's
        // notifications off in the system, a notice that leads to the system's settings for them
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Notifications are disabled before the screen opens, so it must open on the
        // notifications-off notice, which the step waits for.
        activity.go("text:" + activity.getString(R.string.notification), activity.getString(R.string.views1_notifications_off_desc))
        assertEquals(R.id.notificationsSettingsFragment, activity.destination())
        activity.go("go_to_notification_settings_btn")
        // The notice's button must start the system's per-app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, activity.startedIntent()?.action)
        // Re-enabled while the screen stays open. The await below then waits for the channel's
        // sound row to show.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        val channel = NotificationChannelModel.DefaultNotificationChannel
        // The expected row text is built from the same format and the channel's current ringtone
        // title, so it matches whatever ringtone the device reports.
        activity.await(activity.getString(R.string.more_channel_sound, channel.getNotificationRingtoneTitle(activity)))
        // Switching off sets the channel's importance to none and its sound row to the silent
        // label. Switching on again restores high importance.
        activity.go("default_channel_switch")
        assertEquals(NotificationManager.IMPORTANCE_NONE, channel.getChannelImportance(activity))
        activity.await(activity.getString(R.string.more_channel_sound, activity.getString(R.string.silent)))
        activity.go("default_channel_switch")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getChannelImportance(activity))
        // Tapping the sound row must start the system ringtone picker.
        activity.go("default_channel_sound_txt")
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, activity.startedIntent()?.action)
        // The screen's own back button must return to Settings.
        activity.go("backButton_notification_settings")
        assertEquals(R.id.settings_dest, activity.destination())

        activity.go("text:" + activity.getString(R.string.settings_aboutUs))
        assertEquals(R.id.aboutusfragment_dest, activity.destination())
        activity.go("back")

        // The privacy policy opens as a view intent. Rate app opens the market-scheme store page
        // of this package.
        activity.go("text:" + activity.getString(R.string.label_privacy_policy))
        assertEquals(Intent.ACTION_VIEW, activity.startedIntent()?.action)
        activity.go("text:" + activity.getString(R.string.settings_rateApp))
        assertEquals("market://details?id=${activity.packageName}", activity.startedIntent()?.dataString)

        // closing the account removes it from the sign-in service and signs the app out to the onboarding screen
        val zuid = IAMOAuth2SDK.getInstance(activity).currentUser!!.zuid
        activity.go("text:" + activity.getString(R.string.settings_closeAccount), activity.getString(R.string.label_proceed))
        // Proceed restarts the app. The activity that step returns must be a new splash screen
        // that shows onboarding.
        val restarted = step(activity, "text:" + activity.getString(R.string.label_proceed))
        assertTrue(IAMOAuth2SDK.getInstance(activity).allSignedInUsers.none { it.zuid == zuid })
        assertTrue(restarted is SplashScreenActivity && restarted !== activity)
        assertEquals(R.id.onboard_dest, restarted.destination())
    }

    @Test
    fun auditLogsShowTheOrganisationsLogPageWhichGetsTheTokenAndWithNoNetworkTheNoConnectionState() {
        val activity = signedIn().go("mailadminmorefragment_dest", "admin@example.com")
            .go("text:" + "Audit logs")
        assertEquals(R.id.auditlogcomposefragment_dest, activity.destination())
        // Gives the audit-log screen time to add its web view. The page is then searched for in
        // every window root, and the check fails with the visible texts if none is found.
        settle(500)
        val web = checkNotNull(roots(activity).firstNotNullOfOrNull { find(it, WebView::class.java) }) { "no page shows: ${activity.texts()}" }
        // The web view loads the mobile audit-log page from the server's base URL.
        assertEquals("${server.baseUrl}/cpanel/auditReports.do?mode=getMobAL", shadowOf(web).lastLoadedUrl)
        // the page asks the bridge that the app registers for the signed-in user's token
        val token = (shadowOf(web).getJavascriptInterface("WebAppInterface") as WebAppInterface).postMessage("Audit")
        val user = IAMOAuth2SDK.getInstance(activity).currentUser
        assertEquals(IAMOAuth2SDK.getInstance(activity).getToken(user).token, token)
        // with which the page's own request for the log is answered
        val entries = URL("${server.baseUrl}/cpanel/auditReports.do?mode=getAuditLogs").openConnection() as HttpURLConnection
        entries.setRequestProperty("Authorization", "Zoho-oauthtoken $token")
        assertEquals(200, entries.responseCode)

        activity.go("back")
        // With no active network, opening audit logs again must show the no-network state.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.go("text:" + "Audit logs", activity.getString(R.string.label_noNetwork))
    }

    @Test
    fun anSMimeUpdateInTheAuditLogReadsEnabledOrDisabled() {
        // Each pair is the flag value the server sends and the word the message must then contain.
        listOf("true" to "enabled", "false" to "disabled").forEach { (sent, state) ->
            val audit = Audit(category_subCategory_operationType = SECURITY_SECURITY_MIME_UPDATE,
                datamap = hashMapOf("data_isMimeEnabled" to sent), moreDetail = null)
            // The lowercase-s function runs first. The assertion after it checks that it leaves
            // the audit's operation-type key unchanged.
            sECURITY_SECURITY_MIME_UPDATE(audit)
            assertEquals(SECURITY_SECURITY_MIME_UPDATE, audit.category_subCategory_operationType)
            // The same name also works as a function, which builds the message with the state
            // wrapped in a coloured font tag.
            assertEquals("Secure/Multipurpose Internet Mail Extensions (S/MIME) security was <font color='#1198D2'>$state</font>" +
                " to your organization's emails.", SECURITY_SECURITY_MIME_UPDATE(audit))
        }
    }

    @Test
    fun theNotificationsListShowsTheOrganisationsAlertsAndATapOpensTheUser() {
        // The notice names the user's address and carries their id, so a tap can open that user.
        val ben = server.org.users.first { it.email.startsWith("ben@") }
        server.org.notify("USER_BLOCK", "USER_BLOCK", "Incoming mail of ${ben.email} is blocked", ben.zuid)
        val activity = signedIn().go("dashboard_notification")
        // The list row for this USER_BLOCK notice reads "Incoming mail blocked". Tapping it must
        // open user details showing the blocked user's address.
        activity.await("Incoming mail blocked")
        activity.go("text:" + "Incoming mail blocked")
        assertEquals(R.id.usersdetailfragment_dest, activity.destination())
        activity.await(ben.email)
    }

    @Test
    fun aTapOnABlockAlertThatNamesNoAddressKeepsTheList() {
        val ben = server.org.users.first { it.email.startsWith("ben@") }
        // This notice names the user but gives no address, so a tap must leave the app on the
        // notification list.
        server.org.notify("USER_BLOCK", "USER_BLOCK", "IMAP access of Ben Cole is blocked", ben.zuid)
        val activity = signedIn().go("dashboard_notification", "IMAP access blocked")
        activity.go("text:IMAP access blocked")
        assertEquals(R.id.notificationlist_dest, activity.destination())
    }

    @Test
    fun theApiFrameworkGetsTheSignedInUsersDataCentre() {
        // Signing in alone must set the API framework's data centre to example.com.
        signedIn()
        assertEquals("example.com", AndroidSDKConfiguration.getDc())
    }
}
