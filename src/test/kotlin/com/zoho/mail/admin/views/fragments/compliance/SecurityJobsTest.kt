/*
 * Robolectric tests of the security and compliance screens. Each test signs in through the
 * launched app, moves through screens with StartApp step strings, and lets the app run in settle
 * slices until a text shows or server.org changes. It then asserts what the screen shows and what
 * org holds. Helpers read trimmed visible text from every window root, find Compose semantics
 * nodes by test tag across ViewRootForTest roots, and send raw presses. await fails the test when
 * it runs out of time; until returns silently, so the assertEquals after it reports the actual
 * value.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The security and compliance jobs, signed in as the stand-in organisation's super admin, against the admin API
 * stand-in: what the screens show and what the stand-in then holds.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    private val server = MailAdminServer()
    /**
     * Read from the server on each access, never cached.
     */
    private val org get() = server.org

    @Before
    fun startServer() {
        // The property is cleared both before the server starts and after it stops, so no test
        // begins with a value left by another.
        System.clearProperty("iam.server.url")
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iam.server.url")
    }

    /**
     * Gathers text from every root, dialogs and popups included, and trims each entry.
     */
    private fun Activity.texts() = roots(this).flatMap { visibleText(it) }.map { it.trim() }

    /**
     * An exact match against a whole trimmed text; a part of a longer text does not count.
     */
    private fun Activity.shows(text: String) = text in texts()

    /** Lets the app run until [text] shows (a server call, a screen change), at most about 15 s (a slow machine, as CI's two cores, takes longer). */
    private fun Activity.await(text: String) {
        // 150 slices of 100 ms; on running out, the failure message lists everything on screen.
        repeat(150) { if (shows(text)) return; settle(100) }
        fail("\"$text\" is not shown; the screen shows ${texts()}")
    }

    private fun Activity.go(step: String, thenShows: String? = null) {
        // 200 ms of app time after the step, then an optional wait for a text.
        step(this, step, 200)
        thenShows?.let { await(it) }
    }

    private fun until(condition: () -> Boolean) {
        // 90 slices of 100 ms, about 9 s of app time, with no failure when the condition never
        // holds.
        repeat(90) { if (condition()) return; settle(100) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        // Views that are not shown are skipped, so Compose content on hidden screens is never
        // searched.
        !view.isShown -> emptyList()
        // The search stops at a Compose root and does not descend into its child views.
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: node.children.firstNotNullOfOrNull { tagged(it, tag) }

    /** Taps the Compose node with test tag [tag] (a switch that has no text of its own). */
    private fun Activity.tapTag(tag: String) {
        val node = roots(this).flatMap { composeRoots(it) }.firstNotNullOfOrNull { tagged(it.semanticsOwner.rootSemanticsNode, tag) }
        // Calls the node's click action directly, without touch events; it throws with the tag in
        // the message if the node or its OnClick is missing.
        checkNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "no node tagged $tag" }.invoke()
        settle(200)
    }

    /**
     * After sign-in, waits for the "Don't allow" prompt and declines it, so every test starts past
     * that prompt.
     */
    private fun signedIn(): Activity = launch().apply {
        go("signin_btn", "Don't allow")
        go("text:Don't allow")
    }

    @Test
    fun theHubOpensEachScreenAndSpamProcessingAndVerificationChange() {
        val activity = signedIn()
        activity.go("nav:security_compliance_dest", "Spam control")
        activity.go("text:Spam control", "Allowed list")
        activity.go("text:Quarantine", "Quarantined emails")
        activity.go("text:Security", "Suspicious login")
        // Each link must open a screen showing its text, and back must return to the page listing
        // Organization two-factor authentication.
        for ((link, shows) in listOf("Spam processing" to "Spam processing type", "Allowed list" to "partner@example.org",
            "Blocked list" to "spammer@example.biz", "Trusted list" to "Domains", "Quarantined emails" to "You have won",
            "Quarantine notifications" to "Email notifications", "Suspicious login" to "Suspicious login alert")) {
            activity.go("text:$link", shows)
            activity.go("back", "Organization two-factor authentication")
        }

        activity.go("text:Spam processing", "Spam processing type")
        activity.go("text:Complete", "Content only")
        activity.go("text:Content only")
        // The wait lasts while the type is still 1; the assert then requires 2 for "Content only".
        until { org.spamProcessType != 1 }
        assertEquals(2, org.spamProcessType)
        activity.await("Content only")
        activity.go("back", "Organization two-factor authentication")

        activity.go("text:Spam verification", "Action on SPF failure")
        activity.go("spf_layout", "Reject permanently")
        activity.go("text:Reject permanently")
        // The wait lasts while spfFail is still moveToQuarantine; the assert then requires
        // permanentReject.
        until { org.spamOptions["spfFail"] != "moveToQuarantine" }
        assertEquals("permanentReject", org.spamOptions["spfFail"])
        activity.await("Reject permanently")
    }

    @Test
    fun allowedTrustedAndBlockedEntriesAreAddedAndRemovedAndBadInputIsRefused() {
        val activity = signedIn()
        activity.go("nav:allowedlistfragment_dest", "partner@example.org")
        activity.go("add", "Add email address")
        activity.go("type:addallowed_mail_edt=friend@")
        activity.go("creatallowedmail_button")
        // "friend@" has no domain: the error shows and the stored list stays as it was.
        assertTrue(activity.shows(activity.getString(R.string.label_invalid_email)))
        assertEquals(listOf("partner@example.org"), org.list("whiteListEmail"))
        activity.go("type:addallowed_mail_edt=friend@example.net")
        activity.go("creatallowedmail_button", "friend@example.net")
        assertEquals(listOf("partner@example.org", "friend@example.net"), org.list("whiteListEmail"))

        // Tapping an entry offers Remove; the wait ends once the address has left the server's
        // list.
        activity.go("text:partner@example.org", "Remove")
        activity.go("text:Remove")
        until { "partner@example.org" !in org.list("whiteListEmail") }
        assertEquals(listOf("friend@example.net"), org.list("whiteListEmail"))

        activity.go("text:IP addresses")
        activity.go("add", "Select the IP mask")
        activity.go("type:IP address=300.1.1.1")
        activity.go("text:Add")
        // 300 is outside the 0–255 range of an IPv4 octet, so the refusal comes as a toast and
        // nothing is stored.
        assertEquals(activity.getString(R.string.label_invalid_ip_address), ShadowToast.getTextOfLatestToast())
        assertTrue(org.list("whiteListIP").isEmpty())
        activity.go("type:IP address=198.51.100.7")
        activity.go("text:Add", "198.51.100.7/32")
        // A single address is stored with a /32 mask.
        assertEquals(listOf("198.51.100.7/32"), org.list("whiteListIP"))

        activity.go("nav:trustedlistfragment_dest", "Domains")
        activity.go("text:Domains")
        activity.go("add", activity.getString(R.string.label_add))
        // "example..net" has an empty label between its dots and is refused.
        activity.go("type:addallowed_domain_edt=example..net")
        activity.go("createalloweddomain_button")
        assertTrue(activity.shows(activity.getString(R.string.label_invalid_domain)))
        assertTrue(org.list("trustedDomain").isEmpty())
        activity.go("type:addallowed_domain_edt=example.net")
        activity.go("createalloweddomain_button", "example.net")
        assertEquals(listOf("example.net"), org.list("trustedDomain"))

        activity.go("nav:blocklistfragment_dest", "spammer@example.biz")
        activity.go("add", activity.getString(R.string.views3_add_blocked_email))
        activity.go("type:add_block_mail_edt=junk@example.info")
        // With the quarantine option chosen, the blocked address goes to quarantineEmail, not
        // rejectEmail.
        activity.go("quarantine_radio_btn")
        activity.go("create_blocked_mail_button", "junk@example.info")
        assertEquals(listOf("junk@example.info"), org.list("quarantineEmail"))

        activity.go("text:spammer@example.biz", "Move to quarantine")
        activity.go("text:Move to quarantine")
        until { "spammer@example.biz" !in org.list("rejectEmail") }
        // Moving the address out of rejectEmail appends it after the one already quarantined.
        assertEquals(listOf("junk@example.info", "spammer@example.biz"), org.list("quarantineEmail"))
        activity.go("text:junk@example.info", "Remove")
        activity.go("text:Remove")
        until { "junk@example.info" !in org.list("quarantineEmail") }
        assertEquals(listOf("spammer@example.biz"), org.list("quarantineEmail"))
        activity.go("text:spammer@example.biz", "Remove")
        // Removing the last entry leaves the screen showing its no-results text.
        activity.go("text:Remove", activity.getString(R.string.group_noResultsFound))

        activity.go("text:TLDs", ".xyz")
        activity.go("add", activity.getString(R.string.compliance_addTld))
        activity.go("type:add_block_mail_edt=top")
        activity.go("create_blocked_mail_button", "top")
        // The TLD is stored exactly as typed, with no dot added, next to ".xyz".
        assertEquals(listOf(".xyz", "top"), org.list("spamTLD"))

        activity.go("text:IP addresses", "192.0.2.10")
        activity.go("add", "Select the IP mask")
        activity.go("type:IP address=198.51.100.9")
        activity.go("text:Add", "198.51.100.9/32")
        assertEquals(listOf("198.51.100.9/32"), org.list("spamIP"))

        // the recipient sheet's Compose popup asks for a frame on every frame; paused, Robolectric's Choreographer gives
        // a frame only as a step's time passes, as a device does, so the looper can go idle
        ShadowChoreographer.setPaused(true)
        activity.go("text:" + activity.getString(R.string.compliance_recipient_emails))
        activity.go("add", activity.getString(R.string.compliance_add_recipient_email))
        activity.go("type:" + activity.getString(R.string.label_recipient_email) + "=payroll@example.com")
        activity.go("text:" + activity.getString(R.string.label_add))
        // The wait ends once the address reaches recipientSpamEmail.
        until { "payroll@example.com" in org.list("recipientSpamEmail") }
        assertEquals(listOf("payroll@example.com"), org.list("recipientSpamEmail"))
    }

    @Test
    fun quarantinedMailIsFilteredSearchedReadReleasedAndRejected() {
        val activity = signedIn()
        activity.go("nav:quarantinefragment_dest", "Invoice overdue")
        assertTrue(activity.shows("You have won"))
        // Filtering to blocked email hides the mail with the "You have won" subject but keeps
        // "Invoice overdue".
        activity.go("quarantine_filter_layout", activity.getString(R.string.quarantine_blockedEmail))
        activity.go("text:" + activity.getString(R.string.quarantine_blockedEmail))
        until { !activity.shows("You have won") }
        assertFalse(activity.shows("You have won"))
        assertTrue(activity.shows("Invoice overdue"))

        activity.go("search_button")
        // Searching "won" keeps only the matching subject.
        activity.go("type:search_src_text=won", "You have won")
        until { !activity.shows("Invoice overdue") }
        assertFalse(activity.shows("Invoice overdue"))

        activity.go("text:You have won", "To: ben@example.com")
        activity.go("text:Deliver")
        // Delivering one mail leaves just the other in quarantine.
        until { org.quarantine.size == 1 }
        assertEquals(listOf("Invoice overdue"), org.quarantine.map { it.subject })

        activity.go("nav:quarantinefragment_dest", "Invoice overdue")
        activity.go("text:Invoice overdue", "To: carla@example.com")
        // Deleting the last one empties the quarantine.
        activity.go("text:Delete")
        until { org.quarantine.isEmpty() }
        assertTrue(org.quarantine.isEmpty())
    }

    /** A tap on a view that acts on its touches (a press and a release). */
    private fun Activity.touch(id: Int) {
        val view = findViewById<View>(id)
        val now = SystemClock.uptimeMillis()
        // Press and release share one timestamp and hit the view's centre, sent straight to the
        // view through dispatchTouchEvent.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, view.width / 2f, view.height / 2f, 0))
        }
        settle(200)
    }

    @Test
    fun quarantineNotificationsAreScheduledForChosenAdminsAndUnscheduled() {
        val activity = signedIn()
        // a confirmation dialog takes no confirm in the device's first 10 s of uptime: let the device have run a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        activity.go("nav:quarantinenotificationfragment_dest", "Email notifications")
        settle(1000)
        // Notifications start off, so the frequency row is not shown.
        assertFalse(activity.shows("Email frequency"))
        activity.touch(R.id.toggle_quarantine_notification)
        activity.await(activity.getString(R.string.quarantine_enableNotificationsTitle))
        activity.go("text:Change", "Email frequency")
        until { org.quarantineDelay != null }
        // Turning notifications on stores a delay of "2" and the signed-in admin as the only
        // recipient.
        assertEquals("2", org.quarantineDelay)
        assertEquals(listOf("admin@example.com"), org.quarantineAdmins)
        activity.await("admin@example.com")

        activity.go("text:Email frequency", "4 Hours")
        activity.go("text:4 Hours", "Change")
        activity.go("text:Change", "4 hours")
        until { org.quarantineDelay != "2" }
        // Only the part before the first space is compared, so "4" and "4" followed by more text
        // both pass.
        assertEquals("4", org.quarantineDelay?.substringBefore(' '))

        activity.go("add_admin_button", "anna@example.com")
        activity.go("text:anna@example.com", activity.getString(R.string.quarantine_addAdministrator))
        activity.go("text:" + activity.getString(R.string.label_add))
        // The wait ends once the added admin is stored next to the first one.
        until { org.quarantineAdmins.size == 2 }
        assertEquals(listOf("admin@example.com", "anna@example.com"), org.quarantineAdmins)
        activity.await("anna@example.com")

        activity.touch(R.id.toggle_quarantine_notification)
        activity.await(activity.getString(R.string.quarantine_disableNotificationsTitle))
        activity.go("text:Change")
        until { org.quarantineDelay == null }
        assertEquals(null, org.quarantineDelay)
        // Turning notifications off clears the delay and hides the administrator section.
        assertFalse(activity.shows("Administrators to notify"))
    }

    @Test
    fun clearingTheAdminSearchBringsBackEveryAdminAndTheSameTermIsSearchedAgain() {
        // The extra admin is created before sign-in, so the list shows it from the start.
        org.newUser("dora@example.com", "Dora", "Ek", "", "admin")
        val activity = signedIn()
        activity.go("nav:notification_adminlistfragment_dest", "dora@example.com")
        activity.go("type:search_src_text=dora")
        until { !activity.shows("anna@example.com") }
        // Clearing the search must bring the other admins back, and searching the same term again
        // must filter once more.
        activity.go("search_close_btn")
        until { activity.shows("anna@example.com") }
        assertTrue(activity.shows("anna@example.com"))
        activity.go("type:search_src_text=dora")
        until { !activity.shows("anna@example.com") }
        assertFalse(activity.shows("anna@example.com"))
        assertTrue(activity.shows("dora@example.com"))
    }

    @Test
    fun theTrustedEmailListShowsEveryAddressPageAfterPage() {
        // 60 addresses are put straight into the server's list, more than a single page holds.
        org.list("trustedEmail").addAll((1..60).map { "sender$it@example.net" })
        val activity = signedIn()
        activity.go("nav:trustedlistfragment_dest", "sender1@example.net")
        val list = activity.findViewById<RecyclerView>(R.id.trustedlistmailList_recycle)
        // Each large scroll, followed by 500 ms of app time, lets the list ask for its next page.
        repeat(3) { list.scrollBy(0, 10000); settle(500) }
        until { list.adapter!!.itemCount == 60 }
        assertEquals(60, list.adapter!!.itemCount)
    }

    @Test
    fun aSecondTapBeforeTheReplyLeavesTheAlertSwitchAsTheServerHasIt() {
        val activity = signedIn()
        activity.go("nav:suspiciousloginfragment_dest", "203.0.113.45")
        // The switch node is found again on each call, so its state is read from the current
        // semantics tree.
        val switch = { roots(activity).flatMap { composeRoots(it) }
            .firstNotNullOf { tagged(it.semanticsOwner.rootSemanticsNode, "suspiciousLoginAlertSwitch") } }
        // Two clicks in a row, the second before the server has answered the first.
        repeat(2) { switch().config[SemanticsActions.OnClick].action!!.invoke() }
        until { org.spamSettings["suspiciousLoginAlert"] == "ENABLE" }
        settle(1000)
        // Once the server holds ENABLE and the app has run a second longer, the switch must show
        // On, as the server has it.
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun suspiciousLoginAlertsAndOrganisationTfaAreSwitched() {
        val activity = signedIn()
        activity.go("nav:suspiciousloginfragment_dest", "203.0.113.45")
        assertTrue(activity.shows("Ben Cole"))
        // The alert switch has no text of its own, so it is found by its test tag.
        activity.tapTag("suspiciousLoginAlertSwitch")
        until { org.spamSettings["suspiciousLoginAlert"] == "ENABLE" }
        assertEquals("ENABLE", org.spamSettings["suspiciousLoginAlert"])

        activity.go("nav:security_compliance_dest", "Security")
        activity.go("text:Security", "Organization two-factor authentication")
        activity.go("text:Organization two-factor authentication", "Enable")
        // the stand-in asks for a re-authentication (Z223); the screen has the sign-in stand-in re-authenticate and retries
        activity.go("text:Enable")
        until { org.orgTfa }
        assertTrue(org.orgTfa)
        until { ShadowToast.getTextOfLatestToast() != null }
        // The success toast appears, and the Enable label is no longer shown.
        assertEquals(activity.getString(R.string.tfa_enabled_successfully), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.shows(activity.getString(R.string.label_enable)))
        assertTrue(org.orgTfa)

        activity.go("text:Organization two-factor authentication", activity.getString(R.string.user_disable_orgtfa))
        // Disabling asks for confirmation; the wait ends once orgTfa is false on the server.
        activity.go("text:" + activity.getString(R.string.label_disable))
        until { !org.orgTfa }
        assertFalse(org.orgTfa)
    }
}
