package com.zoho.mail.admin.views.utils.apptics

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zoho.apptics.stub.AppticsServer
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.views.fragments.SettingsFragment

/**
 * The app started as a user starts it (StartApp), with the mail admin API stand-in and the analytics stand-in up;
 * [configure] sets the analytics stand-in's answers before the start. Each job test is its own class: the analytics
 * part keeps its state for the whole process, as it does on a device, and Surefire gives each class a new process.
 */
class AppticsRun(configure: AppticsServer.() -> Unit = {}) {
    val admin = MailAdminServer().apply { start() }
    val analytics = AppticsServer().apply {
        configure()
        start(ApplicationProvider.getApplicationContext<android.app.Application>().getString(com.zoho.apptics.core.R.string.apptics_base_url))
    }
    var activity: Activity = StartApp.launch()
        private set

    /** A step as StartApp takes it; an activity that the app starts comes to the front. */
    fun step(step: String) {
        activity = StartApp.step(activity, step)
    }

    /** An entry of the Settings screen, as its row runs it (e.g. analyticsScreen(), feedbackscreen()). */
    fun settings(entry: SettingsFragment.() -> Unit) {
        // The navigation host's current fragment must be SettingsFragment, or a cast throws. So
        // call this only after a step that shows Settings.
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).entry()
        StartApp.settle()
        activity = StartApp.follow()
    }

    fun shown(): List<String> = StartApp.roots(activity).flatMap { StartApp.visibleText(it) }

    /** The user leaves the app, then comes back to it. */
    fun home() = step("home")

    /** The user closes the app, and later starts it again. */
    fun startAgain() {
        activity = StartApp.launch()
        StartApp.settle()
    }

    /** Lets the app run until [condition] holds: at most about a minute on a loaded machine (each wait ends once it holds). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // 300 rounds of settle(200) make about a minute. The final check throws
        // IllegalStateException naming what was not seen.
        repeat(300) {
            if (condition()) return
            StartApp.settle(200)
        }
        check(condition()) { "not seen: $what" }
    }

    fun stop() {
        analytics.stop()
        admin.stop()
    }
}
