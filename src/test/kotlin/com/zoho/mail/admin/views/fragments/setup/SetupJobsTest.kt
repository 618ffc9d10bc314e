package com.zoho.mail.admin.views.fragments.setup

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.MailAdminServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app setup screens, from the app's start, against the admin API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SetupJobsTest {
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

    private fun destination(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun domainHostingChecksTheVerifiedHostedDomainAndTheSuperAdminMailboxThenOpensTheUserList() {
        val activity = launch()
        step(activity, "signin_btn")
        step(activity, "nav:signupflow_dest")
        assertTrue(visibleText(activity.window.decorView).contains(activity.getString(R.string.hosting)))
        step(activity, "nav:domainhosting_dest")
        assertEquals(R.id.userlistfragment_dest, destination(activity))
        val text = visibleText(activity.window.decorView)
        assertTrue(text.toString(), text.any { it.contains(server.org.superAdmin.email) })
    }
}
