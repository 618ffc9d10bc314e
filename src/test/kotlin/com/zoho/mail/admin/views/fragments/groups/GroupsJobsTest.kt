/*
 * Drives the app's Groups screens under Robolectric against a MailAdminServer started fresh for
 * each test, then checks both the screen and the server's group data. Each test enters through
 * groupsTab and steps through the interface with go, which waits through await for a given text to
 * appear. Many server-side changes land asynchronously, so tests poll the sales group's state in
 * up to 60 rounds of 100 ms before asserting. restrictSalesToModerators is shared by two tests and
 * expects the Groups list, with Sales on it, to be showing.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.views.adapters.GroupMemberListAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.viewholders.GroupMemberHolder
import com.zoho.mail.admin.stub.MailAdminOrg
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
import org.robolectric.shadows.ShadowToast

/**
 * The groups jobs from the Groups tab, signed in as the stand-in organisation's super admin, against the admin API
 * stand-in: what the screens show and what the stand-in then holds.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsJobsTest {
    private val server = MailAdminServer()
    private val org get() = server.org
    /**
     * Looked up by name on every access so that it reflects the server's current data; first
     * throws if no group is named Sales.
     */
    private val sales get() = org.groups.first { it.name == "Sales" }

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
     * Unlike the domains tests, this match is exact and case-sensitive after trimming.
     */
    private fun Activity.shows(text: String) = roots(this).flatMap { visibleText(it) }.any { it.trim() == text }

    /** Lets the app run until [text] shows (a server call, a screen change), at most about 15 s (a slow machine, as CI's two cores, takes longer). */
    private fun Activity.await(text: String) {
        // Checks before each 100 ms settle; 150 rounds give the roughly 15 s bound, and the
        // failure message lists the texts that were shown.
        repeat(150) { if (shows(text)) return; settle(100) }
        fail("\"$text\" is not shown; the screen shows ${roots(this).flatMap { visibleText(it) }}")
    }

    private fun Activity.go(step: String, thenShows: String? = null) {
        step(this, step, 200)
        thenShows?.let { await(it) }
    }

    /** Opens Sales' permissions and lets only moderators send to it. */
    private fun Activity.restrictSalesToModerators() {
        // Each step waits for the next screen's label. The walk ends with the bounce option
        // visible, which is where the sender-action test continues.
        go("text:Sales", "sales@example.com")
        go("text:" + getString(R.string.label_advanced_settings), getString(R.string.group_permissions))
        go("text:" + getString(R.string.group_permissions), getString(R.string.group_orgMembers))
        go("text:" + getString(R.string.group_orgMembers), getString(R.string.group_onlyModerators))
        go("text:" + getString(R.string.group_onlyModerators), getString(R.string.group_bounce_emails))
    }

    /**
     * Signs in, dismisses the "Don't allow" prompt, then opens the Groups tab and waits for Sales
     * to show.
     */
    private fun groupsTab(): Activity = launch().apply {
        go("signin_btn", "Don't allow")
        go("text:Don't allow")
        go("groups_view_pager_fragment_dest", "Sales")
    }

    @Test
    fun theListFiltersSearchesShowsSharedGroupsAndIsCached() {
        val activity = groupsTab()
        assertTrue(activity.shows("Support") && activity.shows("Engineering"))
        val dao = MailAdminDatabase.getDatabase(activity).GroupDAO()
        // The group cache is filled asynchronously, so this polls for up to about 6 s until it is
        // non-empty. The cached order must then match the server's order.
        repeat(60) { if (runBlocking { dao.getAllGroups() }.isEmpty()) settle(100) }
        val cached = runBlocking { dao.getAllGroups() }
        assertEquals(listOf("Sales", "Support", "Engineering"), cached.map { it.groupname })

        activity.go("text:" + activity.getString(R.string.label_all), activity.getString(R.string.group_nonMailGroups))
        // The non-mail filter leaves Engineering listed and hides Sales.
        activity.go("text:" + activity.getString(R.string.group_nonMailGroups), "Engineering")
        assertFalse(activity.shows("Sales"))

        activity.go("search_button")
        // Typing "supp" into the search field narrows the list to Support, whose address then
        // shows, and Engineering disappears.
        activity.go("type:search_src_text=supp", "support@example.com")
        assertFalse(activity.shows("Engineering"))

        activity.go("text:" + activity.getString(R.string.group_shared_group), "Front desk")
    }

    @Test
    fun aGroupIsCreatedWithTheMemberChosenAndOpens() {
        val activity = groupsTab()
        activity.go("addgrp_btn", activity.getString(R.string.group_addMembers))
        activity.go("type:groupname_edt=QA Team")
        activity.go("type:emailid_edt=qa")
        activity.go("addtextmember", "ben@example.com")
        activity.go("text:carla@example.com")
        activity.go("grp_member_donebutton")
        activity.go("creategroupbutton", "qa@example.com")

        val group = org.group("qa@example.com")!!
        assertEquals("QA Team", group.name)
        assertEquals(listOf("carla@example.com"), group.members.map { it.email })
        activity.await("carla@example.com")
    }

    @Test
    fun anInvalidGroupAddressIsRefusedOnTheScreen() {
        val activity = groupsTab()
        activity.go("addgrp_btn", activity.getString(R.string.group_addMembers))
        activity.go("type:groupname_edt=QA Team")
        // The space makes the address invalid, so a toast appears, the form stays open with the
        // name still shown, and the server gets no group.
        activity.go("type:emailid_edt=qa team")
        activity.go("creategroupbutton")

        assertEquals(activity.getString(R.string.label_invalid_email), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shows("QA Team"))
        assertNull(org.groups.firstOrNull { it.name == "QA Team" })
    }

    @Test
    fun aNonMailGroupGetsAnAddress() {
        val activity = groupsTab()
        activity.go("text:" + activity.getString(R.string.label_all), activity.getString(R.string.group_nonMailGroups))
        activity.go("text:" + activity.getString(R.string.group_nonMailGroups), "Engineering")
        activity.go("createmailgroup", activity.getString(R.string.group_createMailGroup))
        activity.go("create_button", "Engineering@example.com")

        val group = org.groups.first { it.name == "Engineering" }
        assertEquals("Engineering@example.com", group.emailId)
        assertFalse(group.iamGroup)
    }

    @Test
    fun membersArePromotedDemotedRemovedAndAdded() {
        val activity = groupsTab()
        activity.go("text:Sales", "ben@example.com")
        activity.go("text:ben@example.com", activity.getString(R.string.v2_make_moderator))
        activity.go("text:" + activity.getString(R.string.v2_make_moderator))
        // Role changes land asynchronously, so this polls for up to about 6 s before the
        // assertion.
        repeat(60) { if (sales.members.first { it.email == "ben@example.com" }.role != "moderator") settle(100) }
        assertEquals("moderator", sales.members.first { it.email == "ben@example.com" }.role)

        activity.go("text:ben@example.com", activity.getString(R.string.v2_make_member))
        activity.go("text:" + activity.getString(R.string.v2_make_member))
        activity.go("text:anna@example.com", activity.getString(R.string.label_remove))
        activity.go("text:" + activity.getString(R.string.label_remove))
        // Polls for up to about 6 s while anna's row is still shown.
        repeat(60) { if (activity.shows("anna@example.com")) settle(100) }
        assertFalse(activity.shows("anna@example.com"))
        assertEquals("member", sales.members.first { it.email == "ben@example.com" }.role)

        activity.go("addgrp_member_btn", activity.getString(R.string.user_mailForwarding_addExternalEmail))
        activity.go("text:" + activity.getString(R.string.user_mailForwarding_addExternalEmail), activity.getString(R.string.label_add))
        activity.go("type:addmail_edt=guest@example.org")
        // An external address is added through its own dialog, and the server records it with
        // status unconfirmed.
        activity.go("text:" + activity.getString(R.string.label_add), "guest@example.org")

        activity.go("addgrp_member_btn", activity.getString(R.string.user_mailForwarding_addOrgUsers))
        activity.go("text:" + activity.getString(R.string.user_mailForwarding_addOrgUsers), "ben@example.com")
        activity.go("text:carla@example.com")
        activity.go("grp_member_donebutton", "Sales")
        activity.await("carla@example.com")

        // The expected set is the final member list: anna was removed, ben and admin stayed, and
        // guest and carla were added.
        assertEquals(setOf("ben@example.com", "admin@example.com", "guest@example.org", "carla@example.com"),
            sales.members.map { it.email }.toSet())
        assertEquals("unconfirmed", sales.members.first { it.email == "guest@example.org" }.status)
    }

    @Test
    fun theRowsLeftAfterAnUnconfirmedMemberIsRemovedShowTheirStatus() {
        // The unconfirmed external member is inserted at position 0. After it is removed, the 3
        // remaining rows must each still show their status colour view.
        sales.members.add(0, MailAdminOrg.Member("guest@example.org", "", "member", "unconfirmed", "externalUser"))
        val activity = groupsTab()
        activity.go("text:Sales", "guest@example.org")
        activity.go("text:guest@example.org", activity.getString(R.string.label_remove))
        activity.go("text:" + activity.getString(R.string.label_remove))
        repeat(60) { if (activity.shows("guest@example.org")) settle(100) }
        val rows = activity.findViewById<RecyclerView>(R.id.groupmemberrecycle)
        // childCount counts the row views attached to the list, which here are all the remaining
        // members.
        assertEquals(3, rows.childCount)
        (0 until rows.childCount).forEach { assertTrue(rows.getChildAt(it).findViewById<View>(R.id.grp_member_status_color).isShown) }
    }

    @Test
    fun heldMailsAreApprovedAndRejected() {
        // This held mail sits alongside the server's own held "Price list request". Approving that
        // one leaves this one, and reject then empties the list.
        sales.held.add(MailAdminOrg.HeldMail("7999999999", "Meeting notes", "visitor@example.net",
            System.currentTimeMillis(), "Notes attached."))
        val activity = groupsTab()
        activity.go("text:Sales", "sales@example.com")
        activity.go("text:" + activity.getString(R.string.user_mail_moderation), "Meeting notes")
        activity.go("text:Price list request", "buyer@example.org")
        activity.go("text:" + activity.getString(R.string.v2_approve), "Meeting notes")
        assertFalse(activity.shows("Price list request"))

        activity.go("moderation_more", activity.getString(R.string.v2_moderation_actions))
        activity.go("text:" + activity.getString(R.string.privacy_policy_reject), activity.getString(R.string.group_noResultsFound))
        assertTrue(sales.held.isEmpty())

        // the list's awaiting-moderation count follows
        activity.go("groupdetail_back_button", "Sales")
        // Back on the list, this polls while a "1" count is still shown; once both held mails are
        // handled, no count of 1 may remain.
        repeat(60) { if (activity.shows("1")) settle(100) }
        assertFalse(activity.shows("1"))
    }

    @Test
    fun permissionsAndAliasesAreChanged() {
        val activity = groupsTab()
        activity.restrictSalesToModerators()
        // Restricting sending to moderators sets the access type to Moderated, and the default
        // sender action stored on the server is reject.
        assertEquals("Moderated", sales.accessType)
        assertEquals("reject", sales.adminSettings["holdOrBounce"])

        activity.go("back", activity.getString(R.string.group_alias))
        activity.go("text:" + activity.getString(R.string.group_alias), "sales@example.com")
        activity.go("text:add", activity.getString(R.string.label_alias_address))
        activity.go("type:" + activity.getString(R.string.label_alias_address) + "=team")
        activity.go("text:" + activity.getString(R.string.label_add), "team@example.com")
        assertEquals(listOf("team@example.com"), sales.aliases)

        activity.go("text:team@example.com", activity.getString(R.string.group_set_default_email_address))
        activity.go("text:" + activity.getString(R.string.group_set_default_email_address))
        repeat(60) { if (sales.emailId != "team@example.com") settle(100) }
        assertEquals("team@example.com", sales.emailId)
        activity.go("text:sales@example.com", activity.getString(R.string.label_delete))
        activity.go("text:" + activity.getString(R.string.label_delete))
        repeat(60) { if (sales.aliases.isNotEmpty()) settle(100) }
        assertTrue(sales.aliases.isEmpty())
    }

    @Test
    fun theSendersActionKeepsTheAccessLevelJustChanged() {
        val activity = groupsTab()
        activity.restrictSalesToModerators()
        activity.go("text:" + activity.getString(R.string.group_bounce_emails), activity.getString(R.string.group_hold_email_moderator_approval))
        activity.go("text:" + activity.getString(R.string.group_hold_email_moderator_approval))
        repeat(60) { if (sales.adminSettings["holdOrBounce"] != "hold") settle(100) }
        assertEquals("hold", sales.adminSettings["holdOrBounce"])
        // Switching the sender action to hold must leave the Moderated access level set just
        // before it unchanged.
        assertEquals("Moderated", sales.accessType)
    }

    @Test
    fun aMemberRowBindsWithNoNameSettingsGiven() {
        val activity = launch()
        // The adapter is built directly with a no-op click listener and null as the third
        // argument. The bound name text joins firstName and lastName with a space.
        val adapter = GroupMemberListAdapter(activity, object : AdapterClickListener {
            override fun onAdapterClick(view: View?, position: Int, item: Any?, viewType: String?) {}
        }, null)
        adapter.addItems(listOf(GroupMemberHelper(firstName = "Ben", lastName = "Cole", memberEmailId = "ben@example.com", status = "active")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Ben Cole", (holder as GroupMemberHolder).binding.groupmembernametext.text.toString())
    }
}
