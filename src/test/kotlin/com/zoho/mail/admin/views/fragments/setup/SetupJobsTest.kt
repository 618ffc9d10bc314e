/*
 * Runs sign-up, plan choice, subscription upgrade and domain hosting and verification, starting
 * each test from a fresh launch. Every test runs against its own MailAdminServer, started before
 * it and stopped after it. Tests check what the screens and toasts show and what the server's
 * organisation holds afterwards. Each one moves through the UI with step, whose prefixed strings
 * pick a tap, a typed text or a navigation, and reads the current screen through destination. The
 * last test calls the sign-up library's creation callback directly and checks the preferences it
 * leaves.
 */
package com.zoho.mail.admin.views.fragments.setup

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.signupapiframework.entity.CreatedDomainData
import com.zoho.signupapiframework.entity.CreatedDomainDetailData
import com.zoho.signupapiframework.entity.StatusData
import com.zoho.signupuiframework.domain.ApiResponse
import com.zoho.signupuiframework.ui.screens.onOrgCreationSuccess
import com.zoho.signupuiframework.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Sign-up and the in-app setup screens, from the app's start, against the admin API and sign-up stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SetupJobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test starts with a new server and
     * its initial organisation.
     */
    private val server = MailAdminServer()

    @Before
    fun startServer() {
        // Cleared so that no value from an earlier test class reaches this server start.
        System.clearProperty("iam.server.url")
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iam.server.url")
    }

    /**
     * Null when the navigation graph has no current destination. The casts throw if the activity
     * has no nav host.
     */
    private fun destination(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun aPlansSignUpCreatesTheOrganisationWithItsDomainAndAnEmptyNameOrInvalidDomainNameIsRefused() {
        val activity = launch()
        step(activity, "signin_btn")
        // Goes straight to plan choice after signing in.
        step(activity, "nav:planchoose_dest")
        step(activity, "text:Sign up")
        assertEquals(R.id.org_create_dest, destination(activity))
        // Proceeding with no name entered must show a toast and leave the org's existing name as
        // it was.
        step(activity, "proceed_button", 500)
        assertEquals("Enter a valid organization name", ShadowToast.getTextOfLatestToast())
        assertEquals("Example Organisation", server.org.orgName)

        // An underscore domain is refused by toast. The server must then hold no such domain, and
        // the screen must not change.
        step(activity, "type:orgname_edt=New Org", 500)
        step(activity, "type:domainname_edt=bad_domain", 500)
        step(activity, "proceed_button")
        assertEquals("Enter a valid domain name", ShadowToast.getTextOfLatestToast())
        assertNull(server.org.domain("bad_domain"))
        assertEquals(R.id.org_create_dest, destination(activity))

        // With a valid domain, the server records the new name and domain, and the screen moves
        // on.
        step(activity, "type:domainname_edt=neworg.example", 500)
        step(activity, "proceed_button")
        assertEquals("New Org", server.org.orgName)
        assertNotNull(server.org.domain("neworg.example"))
        assertFalse(destination(activity) == R.id.org_create_dest)
    }

    @Test
    fun signUpFromOnboardingSignsInAndOffersThePlansAndThePlanStaysUnpaid() {
        val activity = launch()
        // Sign-up may open another activity, so texts are read from the activity that step
        // returns.
        val signup = step(activity, "signup_btn")
        val text = visibleText(signup.window.decorView)
        assertTrue(text.toString(), text.contains(signup.getString(R.string.signupUiSdk_planSelection_title)))
        // The plan list must load rather than its try-later error. No plan is bought, so the org
        // stays free.
        assertFalse(text.contains(signup.getString(R.string.signupUiSdk_planSelection_error_tryLater)))
        assertEquals("free", server.org.planType)
    }

    @Test
    fun theSubscriptionShowsThePlanAndLicencesAndItsUpgradeOffersTheStoresPlansWhosePurchaseStaysUnpaid() {
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "mailadminmorefragment_dest")
        step(activity, "nav:subscriptonfragment_dest")
        val text = visibleText(activity.window.decorView)
        // The subscription screen must show the server's base plan and its licence count.
        assertTrue(text.toString(), text.containsAll(listOf(server.org.basePlan, server.org.licenseCount.toString())))
        val upgrade = step(activity, "text:Upgrade")
        val plans = visibleText(upgrade.window.decorView)
        assertTrue(plans.toString(), plans.containsAll(listOf(upgrade.getString(R.string.signupUiSdk_planSelection_title),
            "Mail Lite", "Mail Premium", "$ 60 / year", "$ 240 / year")))
        // Picking the yearly price and going through continue and upgrade reaches the buy screen.
        // The library then records the payment as user-cancelled, and the org stays free.
        step(upgrade, "text:$ 240 / year")
        step(upgrade, "text:CONTINUE")
        step(upgrade, "text:UPGRADE")
        assertTrue(visibleText(upgrade.window.decorView).containsAll(listOf("Mail Premium", "Buy now")))
        assertEquals("payment_user_cancelled", PreferenceUtil.planStatus)
        assertEquals("free", server.org.planType)
    }

    @Test
    fun theHostingSetupOfAHostedDomainWithItsSuperAdminActiveShowsItsSummary() {
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "nav:signupflow_dest")
        step(activity, "hosting_layout")
        val text = visibleText(activity.window.decorView)
        assertTrue(text.toString(), text.contains(activity.getString(R.string.views3_hosting_summary)))
    }

    @Test
    fun anUnverifiedPrimaryDomainIsVerifiedByItsTxtRecordAndHostedFromDomainHosting() {
        // The primary domain is set unverified and unhosted and given a TXT record, so that
        // verifying can succeed through that record.
        val primary = server.org.domains.first { it.primary }.apply { verified = false; hosting = false; dns.add("TXT") }
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "nav:signupflow_dest")
        step(activity, "nav:domainhosting_dest")
        assertEquals(R.id.domainhosting_dest, destination(activity))
        assertFalse(primary.verified)
        // Verifying must mark the domain both verified and hosted, then open the user list, which
        // shows the super admin.
        step(activity, "verifytext")
        assertTrue(primary.verified && primary.hosting)
        assertEquals(R.id.userlistfragment_dest, destination(activity))
        val text = visibleText(activity.window.decorView)
        assertTrue(text.toString(), text.any { it.contains(server.org.superAdmin.email) })
    }

    @Test
    fun anOrgCreationAnsweredWithoutTheCreatedCodeRecordsNoOrg() {
        // The preferences are set as the flow leaves them before creation. The success callback
        // then receives a 200 status with empty detail data.
        PreferenceUtil.init(RuntimeEnvironment.getApplication())
        PreferenceUtil.updatePlanStatus("plan_selected")
        PreferenceUtil.updateDomainName("neworg.example")
        onOrgCreationSuccess(ApiResponse.success(CreatedDomainData(StatusData("200", "ok"), CreatedDomainDetailData()), null),
            "New Org", null, false, {}, {})
        // Without the created code, the callback must leave both the plan status and the domain
        // name unchanged.
        assertEquals("plan_selected", PreferenceUtil.planStatus)
        assertEquals("neworg.example", PreferenceUtil.getDomainName())
    }
}
