/*
 * Launches the app through StartApp with no one signed in and checks that the navigation host's
 * current destination is onboarding.
 */
package com.zoho.mail.admin

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun withNoOneSignedInTheLauncherShowsOnboarding() {
        val activity = StartApp.launch() as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.onboard_dest, host.navController.currentDestination?.id)
    }
}
