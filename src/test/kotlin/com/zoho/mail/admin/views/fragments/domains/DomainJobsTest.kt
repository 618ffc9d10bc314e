/*
 * Drives the app's Domains screens under Robolectric against a MailAdminServer started fresh for
 * each test, then checks both the visible screen and what the server's organisation data holds
 * afterwards. Each test reaches the Domains tab through domainsTab and walks the interface with
 * go, which runs a named step and, when given a text, polls with await until that text is shown.
 * Visible text is gathered from every root by screen and shows, while Compose controls that carry
 * no text are reached through tapNode, which searches their semantics trees. The org, primary and
 * second accessors are read live, so a test can seed domain state before launching and assert on
 * it after each action.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.DomainRegistration
import com.zoho.mail.admin.stub.MailAdminServer
import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.repositories.deleteDkimRequest
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The domains jobs from the Domains tab, signed in as the stand-in organisation's super admin, against the admin API
 * stand-in, whose DNS holds example.com's TXT, MX and SPF records and mail-example.net's TXT and MX records: what the
 * screens show and what the stand-in then holds.
 */
@RunWith(RobolectricTestRunner::class)
class DomainJobsTest {
    /**
     * JUnit 4 creates a new instance of the class for each test method, so every test gets its own
     * server and its own organisation data.
     */
    private val server = MailAdminServer()
    /**
     * This is a getter, so it reads server.org on every access and reflects the data as it stands
     * at that moment.
     */
    private val org get() = server.org
    /**
     * The domain is looked up by name on every access; the !! makes a test fail at once if the
     * organisation has no such domain.
     */
    private val primary get() = org.domain("example.com")!!
    private val second get() = org.domain("mail-example.net")!!

    @Before
    fun startServer() {
        // The property is cleared before start so that a value left in the JVM by an earlier test
        // does not carry into this one.
        System.clearProperty("iam.server.url")
        server.start()
    }

    @After
    fun stopServer() {
        // The server is stopped first, then the property is cleared, so neither outlasts this
        // test.
        server.stop()
        System.clearProperty("iam.server.url")
    }

    /**
     * Flattens the visible text of every root that roots returns into one ordered list and trims
     * each entry, so surrounding whitespace cannot break the exact matches below.
     */
    private fun Activity.screen() = roots(this).flatMap { visibleText(it) }.map { it.trim() }

    /**
     * The match is whole-string but ignores case: "Verified" matches "VERIFIED" but not "Alias of
     * example.com" when looking for example.com.
     */
    private fun Activity.shows(text: String) = screen().any { it.equals(text, ignoreCase = true) }

    /** Lets the app run until [text] shows (a server call, a screen change), at most about 15 s (a slow machine, as CI's two cores, takes longer). */
    private fun Activity.await(text: String) {
        // Checks before each 100 ms settle, so text already on screen returns with no wait; 150
        // rounds give the roughly 15 s bound, and the failure message lists what was shown
        // instead.
        repeat(150) { if (shows(text)) return; settle(100) }
        fail("\"$text\" is not shown; the screen shows ${screen()}")
    }

    private fun Activity.go(step: String, thenShows: String? = null) {
        // The step strings used here take forms such as a view id name, "text:<label>",
        // "type:<id>=<value>" and "back". When thenShows is null, nothing waits beyond the step's
        // own 200.
        step(this, step, 200)
        thenShows?.let { await(it) }
    }

    private fun Activity.text(id: Int) = getString(id)

    /**
     * Recurses through shown views only, so Compose content inside hidden subtrees is never
     * searched. Each root is measured and laid out first, so its semantics tree matches the
     * current state.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view.apply { measureAndLayoutForTest() })
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a node before its children, depth first, so firstOrNull in tapNode picks the earliest
     * match in tree order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Taps the first Compose node that [which] picks (a switch, an icon without text), as a person would. */
    private fun Activity.tapNode(which: (SemanticsNode) -> Boolean) {
        val node = roots(this).flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .firstOrNull(which) ?: throw AssertionError("no such node; the screen shows ${screen()}")
        // Climbs from the matched node to the nearest node, itself included, that has an OnClick
        // action, because a switch or icon node may sit inside the clickable container. If no
        // ancestor has one, first throws.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(200)
    }

    /**
     * Signs in, dismisses the "Don't allow" prompt, then opens the Domains tab and waits for
     * mail-example.net, which shows that the list has loaded.
     */
    private fun domainsTab(): Activity = launch().apply {
        go("signin_btn", "Don't allow")
        go("text:Don't allow")
        go("domainlistfragment_dest", "mail-example.net")
    }

    @Test
    fun theListFiltersAndADomainOrAliasShowsItsSettingsAndRegistration() {
        // 86_400_000 ms is one day, so the registration began 365 days ago and expires in 30. The
        // "12.00" USD price is later expected on screen as "$ 12.00".
        primary.registration = DomainRegistration(System.currentTimeMillis() - 86_400_000L * 365,
            System.currentTimeMillis() + 86_400_000L * 30, "12.00", "USD", autoRenewal = true, privateRegistration = false)
        // Marking second as verified and as an alias of example.com gives the alias filter exactly
        // one entry, labelled "Alias of example.com".
        second.verified = true
        second.aliasOf = "example.com"
        val activity = domainsTab()
        assertTrue(activity.shows("example.com"))

        activity.go("domain_filter_layout", activity.text(R.string.domain_alias))
        activity.go("domainalias_txt")
        activity.await(activity.text(R.string.domain_alias))
        assertTrue(activity.shows("mail-example.net") && activity.shows("Alias of example.com"))
        // Because shows compares whole strings, the "Alias of example.com" label does not count
        // here, so this passes only if the example.com row itself is filtered out.
        assertFalse(activity.shows("example.com"))
        activity.go("text:mail-example.net", activity.text(R.string.label_advanced_settings))
        assertFalse(activity.shows(activity.text(R.string.domain_emailConfig)))
        // Relies on the alias-domain label and its value being adjacent in the flattened screen
        // list, and reads the entry right after the label.
        activity.screen().let { assertEquals("Yes", it[it.indexOf(activity.text(R.string.label_alias_domain)) + 1]) }
        activity.go("back", "mail-example.net")

        activity.go("domain_filter_layout", activity.text(R.string.label_all))
        activity.go("all_domains", "example.com")
        activity.go("text:example.com", activity.text(R.string.domain_registrationInfo))
        // example.com has no verified flag set by this test, so "Verified" reflects the server's
        // default for the primary domain.
        activity.await("Verified")
        activity.go("text:" + activity.text(R.string.domain_registrationInfo), "\$ 12.00")
        activity.await(activity.text(R.string.user_active))
    }

    @Test
    fun anUnverifiedDomainVerifiesByAPublishedRecordOnlyAndThenGetsMailHosting() {
        val activity = domainsTab()
        activity.go("text:mail-example.net", "mail-example.net")
        val spinner = activity.findViewById<Spinner>(R.id.verifytypeSpinner)
        // Spinner positions select the verification method: position 2 shows the HTML-file code
        // and file name without the TXT value label, and position 1 is the method whose copy
        // button yields cnameCode.
        spinner.setSelection(2)
        settle(200)
        assertTrue(activity.shows(second.htmlCode) && activity.shows(second.htmlCode + ".html"))
        assertFalse(activity.shows(activity.text(R.string.domain_TxtValue)))
        spinner.setSelection(1)
        settle(200)
        activity.go("domain_nametype")
        // Tapping domain_nametype puts the CNAME value on the clipboard; primaryClip!! fails the
        // test if nothing was copied.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(second.cnameCode, clip.getItemAt(0).text.toString())

        activity.go("verifybutton")
        // Verification fails while second's DNS lacks a CNAME entry, and the toast names both the
        // record type and the domain.
        settle(500)
        assertFalse(second.verified)
        assertEquals("The CNAME record of mail-example.net was not found", ShadowToast.getTextOfLatestToast())

        // Adding "CNAME" to the server's DNS entries makes the next verify succeed, after which
        // the app returns to the list and example.com shows.
        second.dns.add("CNAME")
        activity.go("verifybutton", "example.com")
        assertTrue(second.verified)

        activity.go("text:mail-example.net", activity.text(R.string.label_disabled))
        val toggle = activity.findViewById<android.view.View>(R.id.toggle_primary_domain)
        // toggle_primary_domain is a plain View, so it is marked pressed and then clicked
        // directly, the way a touch would do it. The enabled label appears only after the server
        // call, and second.hosting then holds.
        toggle.isPressed = true
        toggle.performClick()
        activity.await(activity.text(R.string.label_enabled))
        assertTrue(second.hosting)
    }

    @Test
    fun mxSpfAndDkimRecordsVerifyOnceTheyArePublished() {
        // Seeding second as verified and hosted makes its email-configuration section available
        // from the detail screen.
        second.verified = true
        second.hosting = true
        val activity = domainsTab()
        activity.go("text:mail-example.net", activity.text(R.string.domain_emailConfig))
        activity.go("text:" + activity.text(R.string.domain_emailConfig))
        settle(300)
        // Second's DNS already holds an MX record, so the first MX verify succeeds and returns to
        // the email-configuration screen.
        activity.go("mxlayout", "mx.example.com")
        activity.go("verifybutton", activity.text(R.string.domain_emailConfig))
        assertTrue(second.mx)
        activity.go("spflayout")
        activity.go("verify_button")
        // SPF verification fails with the generic failure toast until "SPF" is added to second's
        // DNS entries.
        settle(300)
        assertEquals(activity.text(R.string.domain_verificationFailed), ShadowToast.getTextOfLatestToast())
        assertFalse(second.spf)
        second.dns.add("SPF")
        activity.go("verify_button", activity.text(R.string.domain_emailConfig))
        assertTrue(second.spf)

        activity.go("dkimlayout")
        activity.go("add_dkim_btn")
        activity.go("type:adddkim_edt=mail2026")
        // Adding selector mail2026 creates one DKIM key on the server, shown as
        // "mail2026._domainkey"; single fails if there are zero keys with that selector, or more
        // than one.
        activity.go("adddkim_button", "mail2026._domainkey")
        val dkim = second.dkims.single { it.selector == "mail2026" }
        activity.go("text:mail2026._domainkey", dkim.publicKey)
        activity.go("verifybutton")
        settle(300)
        assertEquals(activity.text(R.string.domain_verificationFailed), ShadowToast.getTextOfLatestToast())
        assertFalse(dkim.isVerified)
        // "DKIM:<selector>" is the form of DNS entry that the server reads for a DKIM key; before
        // it is added, verification fails and isVerified stays false.
        second.dns.add("DKIM:mail2026")
        activity.go("verifybutton", activity.text(R.string.user_verified))
        assertTrue(dkim.isVerified)

        val list = activity.findViewById<RecyclerView>(R.id.dkimrecycleview)
        // Simulates a swipe without any gesture. It reads ItemTouchHelper's private mCallback
        // through reflection from the itemTouchHelper of the single DkimListFragment under the nav
        // host, then calls onSwiped LEFT on the row at adapter position 0.
        val helper = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val fragment = activity.let { it as androidx.fragment.app.FragmentActivity }.supportFragmentManager
            .findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<DkimListFragment>().single()
        (helper.get(fragment.itemTouchHelper) as ItemTouchHelper.Callback).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        settle(200)
        // The swipe raises a confirmation dialog; only after confirming does the server's DKIM
        // list empty and the row disappear.
        activity.go("text:" + activity.text(R.string.label_confirm))
        settle(500)
        assertTrue(second.dkims.isEmpty())
        assertFalse(activity.shows("mail2026._domainkey"))
    }

    @Test
    fun advancedSettingsChangeAliasesCatchAllNotificationAddressAndSubdomainStripping() {
        // Second must be verified and hosted to be accepted as an alias; the last UI test shows
        // that an unset domain is refused.
        second.verified = true
        second.hosting = true
        val activity = domainsTab()
        activity.go("text:example.com", activity.text(R.string.label_advanced_settings))
        activity.go("text:" + activity.text(R.string.label_advanced_settings), activity.text(R.string.label_subdomain_stripping))

        // Taps the first node that has a toggleable state, which this test expects to be the
        // subdomain-stripping switch, then confirms in the dialog.
        activity.tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        activity.go("text:" + activity.text(R.string.label_enable))
        settle(300)
        assertTrue(primary.subDomainStripping)

        activity.go("text:" + activity.text(R.string.label_domain_aliasing), activity.text(R.string.label_alias_domain))
        activity.go("text:Add domain alias", "mail-example.net")
        activity.go("text:mail-example.net")
        activity.go("text:" + activity.text(R.string.label_add), activity.text(R.string.label_proceed))
        activity.go("text:" + activity.text(R.string.label_proceed))
        settle(500)
        // Making mail-example.net an alias of example.com also turns off its own mail hosting on
        // the server.
        assertEquals("example.com", second.aliasOf)
        assertFalse(second.hosting)
        activity.await("mail-example.net")
        // The delete icon has no text, so it is found by its test tag; the first such node on
        // screen is taken.
        activity.tapNode { it.config.getOrNull(SemanticsProperties.TestTag) == "LabelWithActionButtonItemViewIcon" }
        activity.go("text:" + activity.text(R.string.label_delete))
        settle(500)
        assertEquals(null, second.aliasOf)
        activity.go("back", activity.text(R.string.label_catch_all_address))

        activity.go("text:" + activity.text(R.string.label_catch_all_address), activity.text(R.string.label_select_catch_all_address))
        activity.go("text:" + activity.text(R.string.label_select_catch_all_address), "ben@example.com")
        activity.go("text:ben@example.com", activity.text(R.string.label_update))
        // The update label is tapped twice, first upper-cased and then as written, before the
        // server holds the catch-all address.
        activity.go("text:" + activity.text(R.string.label_update).uppercase())
        activity.go("text:" + activity.text(R.string.label_update))
        settle(500)
        assertEquals("ben@example.com", primary.catchAllAddress)
        activity.go("back", activity.text(R.string.label_notification_address))

        activity.go("text:" + activity.text(R.string.label_notification_address), activity.text(R.string.label_select_notification_address))
        activity.go("text:" + activity.text(R.string.label_select_notification_address), "anna@example.com")
        activity.go("text:anna@example.com", activity.text(R.string.label_update))
        activity.go("text:" + activity.text(R.string.label_update).uppercase())
        activity.go("text:" + activity.text(R.string.label_update))
        settle(500)
        assertEquals("anna@example.com", primary.notificationAddress)
    }

    @Test
    fun aDomainWhoseSetupIsNotDoneIsRefusedAsAnAlias() {
        val activity = domainsTab()
        activity.go("text:example.com", activity.text(R.string.label_advanced_settings))
        activity.go("text:" + activity.text(R.string.label_advanced_settings), activity.text(R.string.label_domain_aliasing))
        activity.go("text:" + activity.text(R.string.label_domain_aliasing), activity.text(R.string.label_alias_domain))
        activity.go("text:Add domain alias", "mail-example.net")
        activity.go("text:mail-example.net")
        activity.go("text:" + activity.text(R.string.label_add))

        // The refusal toast is the unverified-domain message formatted with the domain name. No
        // proceed dialog follows, and aliasOf stays null.
        assertEquals(activity.getString(R.string.label_msg_unverified_domain, "mail-example.net"), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.shows(activity.text(R.string.label_proceed)))
        assertEquals(null, second.aliasOf)
    }

    @Test
    fun aDkimKeyDeletedWhileTheServerCannotBeReachedReportsAnError() {
        // Builds ApiService directly against the server's base URL, then stops the server before
        // the call, so the request cannot connect.
        val service = Retrofit.Builder().baseUrl(server.baseUrl + "/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        val url = server.baseUrl + "/api/organization/domains/mail-example.net"
        server.stop()
        val result = MutableLiveData<ApiResponse<RetrofitResponse>>()
        runBlocking { service.deleteDkimRequest(url, "{}", result, null, "deleteDkim") }
        // Runs the main looper briefly so that any result handed to the main thread reaches the
        // LiveData before its status is checked.
        settle(100)
        assertEquals(ApiStatus.ERROR, result.value?.status)
    }
}
