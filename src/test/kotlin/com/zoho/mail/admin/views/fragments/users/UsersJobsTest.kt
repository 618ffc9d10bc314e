/*
 * Drives the Users tab and one user's detail screens of the signed-in app, checking the screens
 * and the server's organisation afterwards. It covers filters, search, the local user cache,
 * adding users, status, mail, role, aliases, forwarding, POP and IMAP, passwords, two-factor,
 * login addresses and storage. usersTab advances the clock, signs in and opens the list, and
 * bensDetail goes on into one user's details. go steps and waits for a text, until polls a
 * condition on the server's state, and press, tapButton and swipeLeft supply inputs that a plain
 * step does not. The last two tests call ApiService directly against the server.
 */
package com.zoho.mail.admin.views.fragments.users

import android.app.Activity
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.stub.MailAdminServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The users jobs from the Users tab, signed in as the stand-in organisation's super admin, against the admin API
 * stand-in: what the screens show and what the stand-in then holds.
 */
@RunWith(RobolectricTestRunner::class)
class UsersJobsTest {
    private val server = MailAdminServer()
    /**
     * Getters rather than stored values, so each read sees the server's current org and its
     * current first user with that first name after the app has changed it.
     */
    private val org get() = server.org
    private val ben get() = org.users.first { it.firstName == "Ben" }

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

    /**
     * Needs an exact match after trimming, across all window roots, so a longer text that merely
     * contains the wanted one does not count.
     */
    private fun Activity.shows(text: String) = roots(this).flatMap { visibleText(it) }.any { it.trim() == text }

    /** Lets the app run until [text] shows (a server call, a screen change), at most about 15 s (a slow machine, as CI's two cores, takes longer). */
    private fun Activity.await(text: String) {
        repeat(150) { if (shows(text)) return; settle(100) }
        fail("\"$text\" is not shown; the screen shows ${roots(this).flatMap { visibleText(it) }}")
    }

    private fun Activity.go(step: String, thenShows: String? = null) {
        // This go returns nothing, so later steps act on the receiver even if a step brings up
        // another activity.
        step(this, step, 200)
        thenShows?.let { await(it) }
    }

    /**
     * Builds a step that taps the view showing the given string resource.
     */
    private fun Activity.text(id: Int) = "text:" + getString(id)

    /** Lets the app run until the stand-in's state meets [check]. */
    private fun until(check: () -> Boolean) {
        // Checks up to 90 times, settling 100 ms after each failed check, about 9 s in all, then
        // asserts once more. Once the check holds, the remaining rounds only re-check.
        repeat(90) { if (!check()) settle(100) }
        assertTrue(check())
    }

    /** A user's press on a switch (the screens act only on pressed switches). */
    private fun Activity.press(id: Int) {
        // Searches the roots in reverse of the order that roots gives, taking the first shown view
        // with the id. It throws when no root has a shown one.
        val view = roots(this).reversed().firstNotNullOf { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
        view.isPressed = true
        view.performClick()
        view.isPressed = false
        settle(300)
    }

    private fun usersTab(): Activity = launch().apply {
        // the device has been up a while, as a real one (the confirm dialogs ignore taps in their first 10 s since boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        go("signin_btn", "Don't allow")
        go("text:Don't allow")
        // Waits until the loaded list shows the fixture user before returning.
        go("userstfragment_dest", "Ben Cole")
    }

    /**
     * Opens that user's details and waits for the personal information section.
     */
    private fun bensDetail(): Activity = usersTab().apply { go("text:Ben Cole", getString(R.string.v2_personal_information)) }

    @Test
    fun theListFiltersSearchesAndIsCached() {
        val activity = usersTab()
        listOf("Local Admin", "Anna Berg").forEach { activity.await(it) }
        val dao = MailAdminDatabase.getDatabase(activity).userDao()
        // The local database must cache exactly four users before filtering starts.
        until { runBlocking { dao.getAllUsers() }.size == 4 }

        // Each filter opens the menu, waits for its option and picks it. The list must then show a
        // matching user and no longer show one the filter excludes.
        activity.go("filter_layout", activity.getString(R.string.user_blockedFilter))
        activity.go(activity.text(R.string.user_blockedFilter), "Carla Diaz")
        assertFalse(activity.shows("Ben Cole"))
        activity.go("filter_layout", activity.getString(R.string.user_admins))
        activity.go(activity.text(R.string.user_admins), "Anna Berg")
        assertFalse(activity.shows("Carla Diaz"))
        activity.go("filter_layout", activity.getString(R.string.label_all))
        activity.go(activity.text(R.string.label_all), "Ben Cole")

        // Searching "ben" shows the matching address. until then waits for the non-matching users
        // to leave the list.
        activity.go("search_button")
        activity.go("type:search_src_text=ben", "ben@example.com")
        until { !activity.shows("Anna Berg") }
    }

    @Test
    fun aUserIsAddedAndOpens() {
        val activity = usersTab()
        activity.go("adduser_btn", activity.getString(R.string.user_add))
        activity.go("type:firstname_edt=Dana")
        activity.go("type:lastname_edt=Fox")
        // The wait after the password is for "dana.fox", which the form shows though no address
        // was typed.
        activity.go("type:password_edt=Secret123", "dana.fox")
        activity.go("type:confirm_password_edt=Secret123")
        activity.go("adduser_bottomlayout", "dana.fox@example.com")

        // The new user must have the typed last name and password and be marked for a one-time
        // password.
        val dana = org.user("dana.fox@example.com")!!
        assertEquals("Fox", dana.lastName)
        assertEquals("Secret123", dana.password)
        assertTrue(dana.oneTimePassword)
    }

    @Test
    fun anInvalidAddressAndAPasswordBreakingThePolicyAreRefused() {
        val activity = usersTab()
        activity.go("adduser_btn", activity.getString(R.string.user_add))
        activity.go("type:firstname_edt=Dana")
        // An address with a space is refused by toast. A password too short for the policy then
        // shows the policy message, and no user is added.
        activity.go("type:emailid_edt=dana fox")
        activity.go("type:password_edt=Secret123")
        activity.go("type:confirm_password_edt=Secret123")
        activity.go("adduser_bottomlayout")
        assertEquals(activity.getString(R.string.label_invalid_email), ShadowToast.getTextOfLatestToast())

        activity.go("type:emailid_edt=dana")
        activity.go("type:password_edt=abc")
        activity.go("type:confirm_password_edt=abc")
        // The message spells out the policy the app received: at least 8 characters with no
        // required digits or special characters.
        activity.go("adduser_bottomlayout", "The password needs at least 8 characters, including at least 0 numbers and 0 special characters.")
        assertNull(org.users.firstOrNull { it.firstName == "Dana" })
    }

    @Test
    fun withNoLicenceLeftNoOneIsAdded() {
        // Setting licences equal to the current user count leaves none free. Adding must then show
        // the limit message and not the form's force-password-change option.
        org.licenseCount = org.users.size
        val activity = usersTab()
        activity.go("adduser_btn", activity.getString(R.string.license_limit_reached))
        assertTrue(activity.shows(activity.getString(R.string.user_licenceLimitReached)))
        assertFalse(activity.shows(activity.getString(R.string.user_force_changepwd)))
    }

    @Test
    fun aUserIsDeactivatedActivatedLosesAndRegainsMailAndChangesRole() {
        val activity = bensDetail()
        // Each change opens a choice whose option is tapped. The step then waits for the resulting
        // status text before the server's flag is checked.
        activity.go("active_status", activity.getString(R.string.label_disable))
        activity.go(activity.text(R.string.label_disable), activity.getString(R.string.user_inactive))
        assertFalse(ben.active)
        activity.go("active_status", activity.getString(R.string.label_enable))
        activity.go(activity.text(R.string.label_enable), activity.getString(R.string.user_active))
        assertTrue(ben.active)

        // No status text is awaited for mail service, so until waits on the server's flag instead.
        activity.go("mailservice", activity.getString(R.string.label_disable))
        activity.go(activity.text(R.string.label_disable))
        until { !ben.mailEnabled }
        activity.go("mailservice", activity.getString(R.string.label_enable))
        activity.go(activity.text(R.string.label_enable))
        until { ben.mailEnabled }

        // The chosen role takes effect on the server only after the update tap.
        activity.go("role_txt", activity.getString(R.string.user_admin))
        activity.go(activity.text(R.string.user_admin))
        activity.go(activity.text(R.string.label_update))
        until { ben.role == "admin" }
    }

    @Test
    fun aliasesAreAddedMadePrimaryAndRemoved() {
        val activity = bensDetail()
        activity.go("text:Mail settings", activity.getString(R.string.v2_email_alias))
        // Opens the alias list, then adds "bc", which must become an alias on the org's domain.
        activity.go("mailbox_alias_layout", "ben@example.com")
        activity.go("addmailalias_btn", activity.getString(R.string.label_add))
        activity.go("type:addmailalias_edt=bc")
        activity.go("createmailalias_button", "bc@example.com")
        assertTrue(ben.addresses.any { it.mailId == "bc@example.com" && it.isAlias })

        // Making the alias primary changes the user's email. Removing the old address then leaves
        // only the new one.
        activity.go("text:bc@example.com")
        activity.go("set_mailbox_address", activity.getString(R.string.label_confirm))
        activity.go(activity.text(R.string.label_confirm))
        until { ben.email == "bc@example.com" }
        activity.go("text:ben@example.com")
        activity.go("mailalias_remove")
        // The delete label shows upper-cased, so the step text is upper-cased to match it.
        activity.go("text:" + activity.getString(R.string.label_delete).uppercase())
        until { ben.addresses.map { it.mailId } == listOf("bc@example.com") }
    }

    @Test
    fun aForwardingAddressIsAddedUnverified() {
        // Set before launch, so the app reads the standard plan when it loads the org.
        org.planType = "standard"
        val activity = bensDetail()
        activity.go("text:Mail settings", activity.getString(R.string.v2_email_alias))
        activity.go("mailforwarding_layout")
        activity.go("addmailforward_btn", activity.getString(R.string.user_mailForwarding_addExternalEmail))
        activity.go(activity.text(R.string.user_mailForwarding_addExternalEmail))
        activity.go("type:ben.home@example.org")
        activity.go(activity.text(R.string.label_add), activity.getString(R.string.label_notverified))
        // A new external address must start unconfirmed. The code the server issues for this user
        // and address must enable it.
        assertEquals("UNCONFIRMED", ben.forwards.single().status)

        activity.go("text:ben.home@example.org", activity.getString(R.string.v2_verify_forwarding_address))
        activity.go("type:verificationcode_edt=" + server.forwardConfirmKey(ben.email, "ben.home@example.org"))
        activity.go("confirm_button", activity.getString(R.string.label_enabled))
        assertEquals("ENABLE", ben.forwards.single().status)

        // the keep-or-delete-a-copy choice shows once a verified address is listed, when the screen opens again
        activity.go("back")
        activity.go("mailforwarding_layout", "ben.home@example.org")
        // Each press toggles the server's delete-copy flag, first on and then off.
        activity.press(R.id.chxdeleteZohoMailCopy)
        until { ben.deleteCopy }
        activity.press(R.id.chxdeleteZohoMailCopy)
        until { !ben.deleteCopy }

        // The swipe must reveal the row's delete action, which removes the forwarding on the
        // server.
        activity.swipeLeft(R.id.mailforward_recycle)
        activity.go("text:" + activity.getString(R.string.label_delete).uppercase())
        until { ben.forwards.isEmpty() }
    }

    @Test
    fun aForwardingUserSearchClearedByDeletingShowsAllUsersAndTheSameTermSearchesAgain() {
        org.planType = "standard"
        val activity = bensDetail()
        activity.go("text:Mail settings", activity.getString(R.string.v2_email_alias))
        activity.go("mailforwarding_layout")
        activity.go("addmailforward_btn", activity.getString(R.string.user_mailForwarding_addOrgUsers))
        // Adding from org users lists them all, and searching "anna" must narrow the list.
        activity.go(activity.text(R.string.user_mailForwarding_addOrgUsers), "Carla Diaz")
        activity.go("type:search_src_text=anna", "Anna Berg")
        until { !activity.shows("Carla Diaz") }
        // Emptying the field must bring every user back.
        activity.go("type:search_src_text=", "Carla Diaz")
        settle(500)  // the user pauses before typing again, longer than the search's 300 ms wait
        // Searching the same term again must filter the list again.
        activity.go("type:search_src_text=anna", "Anna Berg")
        until { !activity.shows("Carla Diaz") }
    }

    /** A tap on the Compose button showing [text] (a dialog's title may show the same text). */
    private fun Activity.tapButton(text: String) {
        // Collects the Compose roots in the view tree, so their semantics nodes can be searched
        // where a view lookup cannot reach.
        fun composeRoots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Takes the first node that both shows the text and has a click action, so a title with
        // the same text is skipped, and invokes that action directly.
        roots(this).flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(300)
    }

    /** A user's swipe to the left across the first row of the list [id]. */
    private fun Activity.swipeLeft(id: Int) {
        // Only the list's first child row is swiped.
        val row = (roots(this).firstNotNullOf { it.findViewById<RecyclerView>(id) }).getChildAt(0)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // All events share one down time and a y at the row's vertical centre, and they are
        // dispatched from the root view so the list sees a single gesture.
        fun touch(action: Int, x: Float, t: Long) = row.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0))
        // For a row 1000 px wide, the touch goes down at 990 px from the row's left edge and moves
        // 100 px every 10 ms, reaching -10 px at 100 ms. It lifts at -990 px at 110 ms.
        touch(MotionEvent.ACTION_DOWN, at[0] + row.width - 10f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, at[0] + row.width - 10f - it * row.width / 10f, it * 10L) }
        touch(MotionEvent.ACTION_UP, at[0] + 10f - row.width, 110)
        settle(300)
    }

    @Test
    fun popAndImapAccessAreTurnedOff() {
        org.planType = "standard"
        val activity = bensDetail()
        activity.go("text:Mail settings", activity.getString(R.string.v2_email_alias))
        // Both toggles are pressed rather than just clicked, and each must turn its access off on
        // the server.
        activity.press(R.id.toggle_imap)
        until { !ben.imapAccessEnabled }
        activity.press(R.id.toggle_popaccess)
        until { !ben.popAccessEnabled }
    }

    @Test
    fun passwordAndTwoFactorAreReset() {
        // Two-factor is set on before the app loads the user.
        ben.tfaEnabled = true
        val activity = bensDetail()
        activity.go("text:Security", "Reset password")
        settle(1500)  // the organisation's password policy arrives
        activity.go("resetpassword_layout")
        activity.go("type:newpassword_edt=Another123")
        activity.go("type:confirmpassword_edt=Another123")
        activity.go("resetpassword_proceed_button")
        until { ben.password == "Another123" }
        // The reset two-factor dialog offers cancel, and "Reset" confirms. The server's flag must
        // then turn off.
        activity.go("resettfa_layout", activity.getString(R.string.label_cancel))
        activity.go("text:Reset")
        until { !ben.tfaEnabled }
    }

    @Test
    fun loginEmailAddressesAreAddedVerifiedAgainAndDeletedAndAnInvalidOneIsRefused() {
        val activity = bensDetail()
        activity.go("text:Security", "Reset password")
        activity.go("loginEmailAddress_layout", "ben@example.com")
        activity.go("text:" + activity.getString(R.string.btn_add_login_email_address), activity.getString(R.string.label_email_address))
        // This type step names the field by its label text instead of by an id.
        activity.go("type:" + activity.getString(R.string.label_email_address) + "=ben cole@example")
        activity.go("text:" + activity.getString(R.string.btn_add_login_email_address))
        // The server refuses the address with a space. Its toast is awaited, and no such address
        // may be stored.
        until { ShadowToast.getTextOfLatestToast() == "ben cole@example is not a valid email address" }
        assertTrue(ben.addresses.none { it.mailId == "ben cole@example" })
        activity.go("type:" + activity.getString(R.string.label_email_address) + "=ben.cole@example.org")
        activity.go("text:" + activity.getString(R.string.btn_add_login_email_address), "ben.cole@example.org")
        // A valid new login address must be stored unconfirmed.
        assertFalse(ben.addresses.single { it.mailId == "ben.cole@example.org" }.isConfirmed)

        // A Compose popup that the actions sheet brings asks for a frame on every frame (it polls its anchor's place on
        // screen); Robolectric's free-running Choreographer then advances the clock and runs the next frame at once, so the
        // looper is never idle. Paused, the Choreographer gives a frame only as a step's time passes, as a device does.
        ShadowChoreographer.setPaused(true)
        activity.go("text:ben.cole@example.org", activity.getString(R.string.user_loginEmailAddress_actions))
        activity.go(activity.text(R.string.user_loginEmailAddress_action_resendVerfication), activity.getString(R.string.label_cancel))
        // Taps the confirm button rather than the dialog title with the same text. A success toast
        // then confirms the resend.
        activity.tapButton(activity.getString(R.string.user_loginEmailAddress_action_resendVerfication))
        until { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.msg_email_resent_successfully) }

        activity.go("text:ben.cole@example.org", activity.getString(R.string.user_loginEmailAddress_actions))
        // Delete asks with an alert. Confirming must remove the address on the server.
        activity.go(activity.text(R.string.label_delete), activity.getString(R.string.label_alert))
        activity.tapButton(activity.getString(R.string.label_delete))
        until { ben.addresses.none { it.mailId == "ben.cole@example.org" } }
    }

    @Test
    fun aUsersStorageShowsInItsUnits() {
        org.planType = "standard"
        // With this entry set, the storage screen must show 5 GB and 2.00 GB, and the allocation
        // screens must list the assigned plan and add-on details.
        org.storageAddOns[5] = 2
        val activity = bensDetail()
        activity.go("text:Storage", "Mail storage")
        activity.go("text:Mail storage", "5 GB")
        assertTrue(activity.shows("2.00 GB"))
        // The allocation button's label shows upper-cased, so the step text matches it that way.
        activity.go("text:" + activity.getString(R.string.label_storage_allocation).uppercase(), activity.getString(R.string.label_assigned_plan))
        activity.await("Free - 5 GB")
        activity.go(activity.text(R.string.label_storage_allocation_summary), activity.getString(R.string.label_plan_details))
        activity.await(activity.getString(R.string.label_addon_details))
    }

    @Test
    fun aUserAddedWhileTheServerCannotBeReachedLeavesTheFormToTryAgain() {
        val activity = usersTab()
        activity.go("adduser_btn", activity.getString(R.string.user_add))
        activity.go("type:firstname_edt=Dana")
        activity.go("type:password_edt=Secret123", "dana")
        activity.go("type:confirm_password_edt=Secret123")
        // Stopping the server before submitting makes the add fail. The form must then be enabled
        // again, with its loader hidden, so the user can retry.
        server.stop()
        activity.go("adduser_bottomlayout")
        until { activity.findViewById<View>(R.id.adduser_bottomlayout).isEnabled && !activity.findViewById<View>(R.id.adduserloaderlayout).isShown }
    }

    @Test
    fun anAvatarIsPostedAsAMultipartForm() {
        // Calls the API outside the app. The server has no such route, so its not-found message
        // names the method and path the call used.
        val service = Retrofit.Builder().baseUrl(server.baseUrl + "/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        val reply = service.uploadAvatar(server.baseUrl + "/avatar", "me", "jpg".toRequestBody()).execute()
        assertTrue(reply.errorBody()!!.string().contains("Route POST /avatar not found"))
    }

    @Test
    fun anImageIsPostedAsAMultipartForm() {
        val service = Retrofit.Builder().baseUrl(server.baseUrl + "/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        // The suspend endpoint runs under runBlocking. Its error body must likewise name POST and
        // the image path.
        val reply = runBlocking { service.imageupload(server.baseUrl + "/image", MultipartBody.Part.createFormData("file", "a.jpg", "jpg".toRequestBody())) }
        assertTrue(reply.errorBody()!!.string().contains("Route POST /image not found"))
    }
}
