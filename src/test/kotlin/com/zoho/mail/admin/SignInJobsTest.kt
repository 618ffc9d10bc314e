/*
 * Follows sign-in and the account jobs that hang on it through StartApp's steps: the role check
 * and the screen it leads to, adding and switching accounts, and signing out. signsInNext sets
 * "iam.local.accounts" so that the next sign-in returns the given user; with it unset, the
 * organisation's super admin signs in. The stored role is read from the app's shared preferences
 * under USERROLE. Both system properties are cleared after each test, so the next test starts with
 * the default user.
 */
package com.zoho.mail.admin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.models.db.USERROLE
import com.zoho.mail.admin.models.db.getPreferenceName
import com.zoho.mail.admin.models.db.getSharedPreferences
import com.zoho.mail.admin.stub.MailAdminOrg
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in jobs from the app's start, against the admin API stand-in and the sign-in stand-in: who signs in is
 * picked with the sign-in stand-in's iam.local.accounts setting (the local user, the organisation's super admin, last).
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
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
        System.clearProperty("iam.local.accounts")
    }

    /**
     * Zuid, email and display name, in that order, joined by colons.
     */
    private fun signsInNext(user: MailAdminOrg.User) =
        System.setProperty("iam.local.accounts", "${user.zuid}:${user.email}:${user.displayName}")

    private fun destination(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * isShown is true only when the view and all its ancestors are visible and it is attached to a
     * window.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).isShown

    private fun currentZuid(activity: Activity) = IAMOAuth2SDK.getInstance(activity).currentUser?.zuid

    @Test
    fun signInChecksTheRoleStoresItAndLandsOnTheDashboard() {
        val activity = launch()
        step(activity, "signin_btn")
        assertEquals(R.id.dashboard_dest, destination(activity))
        // With iam.local.accounts unset, sign-in returns the super admin, whose role is stored as
        // "super_admin".
        assertEquals(server.org.superAdmin.zuid, currentZuid(activity))
        assertEquals("super_admin", getSharedPreferences(activity).getString(USERROLE, ""))

        // the next start goes to the dashboard on the stored role
        val again = launch()
        // launch idles the main looper once; settle gives the new start three more seconds before
        // its destination is read.
        settle()
        assertEquals(R.id.dashboard_dest, destination(again))
    }

    @Test
    fun aUserWhoIsNotAnAdminSeesTheNonAdminScreenAndItsSignOutReturnsToOnboarding() {
        // The first plain member: role "member" and not a custom admin.
        signsInNext(server.org.users.first { it.role == "member" && !it.isCustomAdmin })
        val activity = launch()
        step(activity, "signin_btn")
        // A non-admin stays on onboarding, which then shows the non-admin text and the feedback
        // and mail buttons.
        assertEquals(R.id.onboard_dest, destination(activity))
        assertEquals(activity.getString(R.string.nonadmin_desc, activity.getString(R.string.app_name)),
            activity.findViewById<TextView>(R.id.mailadmindesc).text.toString())
        assertTrue(shown(activity, R.id.feeback_button) && shown(activity, R.id.mail_button))

        step(activity, "signout_button")
        assertFalse(IAMOAuth2SDK.getInstance(activity).isUserSignedIn)
        assertTrue(shown(activity, R.id.signin_btn))
        assertFalse(shown(activity, R.id.mailadmindesc))
    }

    @Test
    fun aSecondAccountIsAddedFromMoreAndTheAccountsAreSwitched() {
        val admin = server.org.superAdmin
        val other = server.org.users.first { it.role == "admin" }
        val activity = launch()
        step(activity, "signin_btn")

        // Set before the add-account tap, so that tap's sign-in returns the other admin.
        signsInNext(other)
        step(activity, "mailadminmorefragment_dest")
        step(activity, "profileLayout")
        step(activity, "text:" + activity.getString(R.string.account_chooser_add_account))
        assertEquals(R.id.dashboard_dest, destination(activity))
        // Both accounts stay signed in; the added one becomes current, and its role, "admin",
        // replaces the stored one.
        assertEquals(2, IAMOAuth2SDK.getInstance(activity).allSignedInUsers.size)
        assertEquals(other.zuid, currentZuid(activity))
        assertEquals("admin", getSharedPreferences(activity).getString(USERROLE, ""))
        step(activity, "mailadminmorefragment_dest")
        assertEquals(other.displayName, activity.findViewById<TextView>(R.id.currentUsername).text.toString())

        step(activity, "profileLayout")
        // Picking the super admin's name in the account chooser switches back.
        step(activity, "text:" + admin.displayName)
        assertEquals(admin.zuid, currentZuid(activity))
        step(activity, "mailadminmorefragment_dest")
        assertEquals(admin.displayName, activity.findViewById<TextView>(R.id.currentUsername).text.toString())

        // the launcher's ?zuId= link switches to the account it names
        Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mailadmin://account?zuId=${other.zuid}"))).setup()
        // The link's activity is built outside StartApp's stack, so nothing calls follow; settle
        // lets its start run before the current user is read.
        settle()
        assertEquals(other.zuid, currentZuid(activity))
    }

    @Test
    fun signOutFromSettingsClearsTheUserAndReturnsToOnboarding() {
        val activity = launch()
        step(activity, "signin_btn")
        val zuid = currentZuid(activity)!!
        step(activity, "nav:settings_dest")
        step(activity, "text:" + activity.getString(R.string.settings_signout))
        // the app starts anew on its launcher
        val restarted = step(activity, "text:" + activity.getString(R.string.label_confirm))

        assertFalse(IAMOAuth2SDK.getInstance(activity).isUserSignedIn)
        // Sign-out empties the preferences file named for the signed-out zuid.
        assertTrue(activity.getSharedPreferences(getPreferenceName(activity, zuid), 0).all.isEmpty())
        // !== shows that a new launcher was started and the old one was not reused.
        assertTrue(restarted is SplashScreenActivity && restarted !== activity)
        assertEquals(R.id.onboard_dest, destination(restarted))
        assertTrue(shown(restarted, R.id.signin_btn))
    }

    @Test
    fun anErrorFromTheRoleCheckKeepsTheUserOnOnboardingWithItsMessage() {
        signsInNext(MailAdminOrg.User("1999999999", "2999999999", "stranger@example.net", "Sam", "Stranger", "Sam Stranger", ""))
        val activity = launch()
        step(activity, "signin_btn")
        assertEquals(R.id.onboard_dest, destination(activity))
        // "" is the default, so this checks that no non-empty role was stored.
        assertEquals("", getSharedPreferences(activity).getString(USERROLE, ""))
        // The description and sign-out button are shown in place of the dashboard.
        assertTrue(shown(activity, R.id.mailadmindesc) && shown(activity, R.id.signout_button))
    }
}
