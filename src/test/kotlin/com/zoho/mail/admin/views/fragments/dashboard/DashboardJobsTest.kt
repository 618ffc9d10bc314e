/*
 * Drives the signed-in app under Robolectric against a MailAdminServer started fresh for each
 * test, and checks the dashboard, its shortcuts, the reports and their charts against the figures
 * held by the server's org. Each test begins with dashboard(), which launches the app and passes
 * the sign-in and permission screens. go() runs a named step and can then wait, through await(),
 * for a text to appear. chart() waits until a chart has data and is shown, then draws it off
 * screen so that figures() and tap() have shapes and transformers to read. Tests change the org
 * directly between steps, so a screen must be reopened before it reloads those changes.
 */
package com.zoho.mail.admin.views.fragments.dashboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zoho.charts.model.data.Entry
import com.zoho.charts.plot.charts.ZChart
import com.zoho.charts.plot.container.ChartContainer
import com.zoho.charts.shape.BarShape
import com.zoho.mail.admin.R
import com.zoho.mail.admin.StartApp.Companion.launch
import com.zoho.mail.admin.StartApp.Companion.roots
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import com.zoho.mail.admin.StartApp.Companion.visibleText
import com.zoho.mail.admin.stub.MailAdminServer
import com.zoho.mail.admin.stub.emailTrafficStats
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The dashboard, the organisation card and the reports, signed in as the stand-in organisation's super admin, against
 * the admin API stand-in: what the screens show is what the stand-in holds, and its charts draw the stand-in's figures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardJobsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own server and
     * starts from its initial org.
     */
    private val server = MailAdminServer()
    /**
     * A getter, so each use reads server.org again instead of keeping one reference.
     */
    private val org get() = server.org

    @Before
    fun startServer() {
        // The property is cleared before the server starts and again after it stops, so no value
        // left by an earlier test is seen by this one.
        System.clearProperty("iam.server.url")
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iam.server.url")
    }

    /**
     * Collects the trimmed visible strings of every window root; shows() and the failure message
     * of await() both use it.
     */
    private fun Activity.text() = roots(this).flatMap { visibleText(it) }.map { it.trim() }

    /**
     * Only a whole, case-sensitive match counts, so a longer string that merely contains text does
     * not.
     */
    private fun Activity.shows(text: String) = text().any { it == text }

    /** Lets the app run until [text] shows (a server call, a screen change), at most about 15 s (a slow machine, as CI's two cores, takes longer). */
    private fun Activity.await(text: String) {
        // The check comes before each wait, so a text already on screen returns at once; after 150
        // rounds the test fails and lists what the screen shows.
        repeat(150) { if (shows(text)) return; settle(100) }
        fail("\"$text\" is not shown; the screen shows ${text()}")
    }

    /**
     * With thenShows null no wait follows, so a caller that needs the step's result must settle or
     * await on its own.
     */
    private fun Activity.go(step: String, thenShows: String? = null) {
        step(this, step, 200)
        thenShows?.let { await(it) }
    }

    /**
     * Gives the id of the nav host's current destination, or null when there is none; the casts
     * throw if the activity is not a FragmentActivity or the host fragment is missing.
     */
    private fun Activity.destination() = ((this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun Activity.chart(container: Int): ZChart {
        val chart = findViewById<ChartContainer>(container).chart
        // Keeps waiting while the chart has no data or is hidden, for at most 150 rounds; unlike
        // await it does not fail by itself, so the assertion below does.
        repeat(150) { if (chart.data == null || !chart.isShown) settle(100) }
        assertTrue(chart.isShown && chart.width > 0)
        // drawn as the screen draws it: its shapes are made when it draws
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        return chart
    }

    /** The figures a chart draws, by series: each point's label and value. */
    private fun ZChart.figures() = data.dataSets.associate { set -> set.label to set.values.map { (it.getxString() ?: it.label) to it.y } }

    /** A user's tap at a point of the view. */
    private fun View.tap(x: Float, y: Float) {
        // Both events share down time t and the up event is stamped 40 ms later, a short tap
        // rather than a long press; settle(600) then gives the chart time to react.
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
        settle(600)
    }

    /**
     * Declining the permission prompt leads to the dashboard, which counts as loaded once the
     * org's name shows.
     */
    private fun dashboard(): Activity = launch().apply {
        go("signin_btn", "Don't allow")
        go("text:Don't allow", org.orgName)
    }

    /** The stand-in's email traffic of the last week, as the app labels it: spam, incoming, outgoing per day. */
    @Suppress("UNCHECKED_CAST")
    private fun traffic(): List<List<Double>> {
        // 86 400 000 ms is one day, so the window is the seven days ending now.
        val stats = org.emailTrafficStats(System.currentTimeMillis() - 7 * 86_400_000L, System.currentTimeMillis())
        // Each series is a list of points, and the figure is each point's second element; the
        // unchecked casts assume that shape.
        val count = stats["count"] as Map<String, List<List<Any>>>
        val spam = stats["spam"] as Map<String, List<List<Any>>>
        // Orders the series as spam, incoming, outgoing to match the chart's data sets; figures()
        // keeps data-set order because associate builds an insertion-ordered map, and a missing
        // key fails through !!.
        return listOf(spam["INCOMING_SPAM"]!!, count["INCOMING_MAILBOX"]!!, count["OUTGOING_RECIPIENT"]!!).map { s -> s.map { it[1] as Double } }
    }

    @Test
    fun theDashboardShowsTheOrganisationItsCountsAndTrafficAndReloadsFromTheServer() {
        val activity = dashboard()
        val admin = org.superAdmin
        // The dashboard card shows the website and the super admin's name and address.
        listOf("www.example.com", admin.displayName, admin.email).forEach { activity.await(it) }
        val counts = listOf(R.id.dashboard_usercount, R.id.dashboard_groupcount, R.id.dashboard_domaincount, R.id.dashboard_licensecount)
        fun shownCounts() = counts.map { activity.findViewById<android.widget.TextView>(it).text.toString() }
        // Polls only the domain count for up to 90 rounds, then compares all four: users 4, groups
        // 4, domains 2, licences 5.
        repeat(90) { if (shownCounts()[2] != "2") settle(100) }
        assertEquals(listOf("4", "4", "2", "5"), shownCounts())

        // the email traffic of the week, as the stand-in counted it
        val chart = activity.chart(R.id.chart_email_traffic_container)
        // The hint stays gone when the traffic request succeeds; the failure test below checks the
        // opposite.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_chart_hint).visibility)
        // Compares only the y values, series by series, in the order traffic() builds them.
        assertEquals(traffic(), chart.figures().values.map { series -> series.map { it.second } })
        // Incoming mail must be non-zero, so the equality above cannot pass on all-empty weeks.
        assertTrue(traffic()[1].sum() > 0)

        // a user added and the primary domain's verification lost at the server: the dashboard opened again shows them
        org.newUser("dan@example.com", "Dan", "Eid", "", "member")
        org.domains.first { it.primary }.verified = false
        // Going to the users tab and back makes the dashboard load again and pick up both changes.
        activity.go("userstfragment_dest")
        activity.go("dashboard_dest", activity.getString(R.string.dashboard_domainNotVerified))
        // Dan raises the user count from 4 to 5.
        repeat(90) { if (shownCounts()[0] != "5") settle(100) }
        assertEquals("5", shownCounts()[0])
        // a device is up far longer than the dialog's 10 s guard against a repeated tap, which Robolectric's clock is not
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        // The verify link on the unverified-domain notice opens domain verification.
        activity.go("text:" + activity.getString(R.string.user_verify))
        assertEquals(R.id.domainverificationfragment_dest, activity.destination())
    }

    @Test
    fun eachShortcutOpensItsScreenAndTheOrganisationCardItsDetails() {
        val activity = dashboard()
        // Each pair is a view step and the destination it must open; the shortcut serves as the
        // assertion message, naming the pair that fails.
        listOf("dashboarduserlayout" to R.id.userstfragment_dest, "dashboard_grouplayout" to R.id.groups_view_pager_fragment_dest,
            "dashboardomainlayout" to R.id.domainlistfragment_dest, "dashboard_notification" to R.id.notificationlist_dest,
            "btn_view_more_reports" to R.id.chart_reports_dest, "orgdet_layout" to R.id.dashboard_detail_dest).forEach { (shortcut, screen) ->
            activity.go(shortcut)
            assertEquals(shortcut, screen, activity.destination())
            // The organisation card comes last, so the loop ends on its detail screen, which the
            // lines after it read.
            if (screen != R.id.dashboard_detail_dest) {
                // the tabs' screens close the app on back: the dashboard's tab returns
                activity.go(if (screen == R.id.notificationlist_dest || screen == R.id.chart_reports_dest) "back" else "dashboard_dest")
                assertEquals(shortcut, R.id.dashboard_dest, activity.destination())
            }
        }
        // the organisation card: its name, domain and plan, the logo's placeholder
        listOf(org.orgName, "example.com", org.basePlan).forEach { activity.await(it) }
        assertTrue(activity.findViewById<View>(R.id.dashboarddet_orgimage).isShown)
        // The detail screen's own back button returns to the dashboard.
        activity.go("dashboard_dtail_back_button")
        assertEquals(R.id.dashboard_dest, activity.destination())
    }

    @Test
    fun theReportsDrawTheStandInsFiguresAndATapHighlightsABarOrADay() {
        val activity = dashboard()
        activity.go("btn_view_more_reports")
        // Each chart is awaited and drawn in turn, so its shapes and transformers exist before it
        // is read.
        val traffic = activity.chart(R.id.chart_email_traffic_container)
        val users = activity.chart(R.id.chart_org_user_summary_container)
        val security = activity.chart(R.id.chart_security_container)

        assertEquals(traffic(), traffic.figures().values.map { series -> series.map { it.second } })
        // Each user-summary series holds a single bar: 0 inactive users, 2 admins, 4 active users.
        assertEquals(mapOf(activity.getString(R.string.label_chart_inactive_users) to 0.0,
            activity.getString(R.string.label_chart_admin_account) to 2.0,
            activity.getString(R.string.label_chart_active_users) to 4.0), users.figures().mapValues { it.value.single().second })
        // Security figures: 1 domain with MX, 0 with DKIM, 1 with SPF, 2 domains in all.
        assertEquals(mapOf(activity.getString(R.string.label_chart_domain_with_mx) to 1.0,
            activity.getString(R.string.label_chart_domain_with_dkim) to 0.0,
            activity.getString(R.string.label_chart_domain_with_spf) to 1.0,
            activity.getString(R.string.label_chart_total_domain) to 2.0), security.figures().mapValues { it.value.single().second })

        // a tap on the active users' bar highlights it: the other bars grey out; a second tap restores them
        val bars = users.plotObjects[ZChart.ChartType.BAR]!!.plotSeriesShapeList.filterIsInstance<BarShape>()
        // The active users' bar is the only one with y 4.0.
        val active = bars.first { (it.data as Entry).y == 4.0 }
        users.tap(active.centerX(), active.centerY())
        assertEquals(listOf(active.data), users.lastSelectedEntries)
        // Identity comparison leaves out the tapped bar; every other bar must then differ from its
        // colour.
        assertTrue(bars.filter { it !== active }.all { it.color != active.color })
        users.tap(active.centerX(), active.centerY())
        // A second tap on the same bar clears the selection to null.
        assertEquals(null, users.lastSelectedEntries)

        // a tap on a day of the traffic chart selects that day's point of each line
        val day = traffic.data.dataSets[1].values[3]
        // Data set 1 is the incoming series and index 3 is its fourth day; x and y become pixels
        // through the chart's own transformers, the y one for axis 0.
        traffic.tap(traffic.xTransformer.getPixelForValue(day.x).toFloat(), traffic.getYTransformer(0).getPixelForValue(day.y).toFloat())
        val selected = traffic.lastSelectedEntries
        // One point for each of the three lines (spam, incoming, outgoing), all at that day's x.
        assertEquals(3, selected.size)
        assertTrue(selected.all { it.x == day.x })
        assertTrue(day in selected)
    }

    @Test
    fun failedReportRequestsShowTheErrorStateAndEmptyCharts() {
        val activity = dashboard()
        // Stopping the server makes every later request fail while the app keeps running.
        server.stop()
        // the dashboard opened again: its traffic request fails
        activity.go("userstfragment_dest")
        activity.go("dashboard_dest", activity.getString(R.string.label_something_went_wrong))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_chart_hint).visibility)
        // The traffic chart is hidden or gone while the error text shows.
        assertNotEquals(View.VISIBLE, activity.findViewById<View>(R.id.chart_email_traffic_container).visibility)

        // the reports, opened from More: their requests fail too, and their charts show no figures
        activity.go("mailadminmorefragment_dest")
        activity.go("text:" + activity.getString(R.string.toolbar_reports))
        assertEquals(R.id.chart_reports_dest, activity.destination())
        val users = activity.chart(R.id.chart_org_user_summary_container)
        // The user summary keeps its series, but every bar is 0.
        assertTrue(users.figures().values.all { series -> series.all { it.second == 0.0 } })
        // The traffic chart's data sets hold no points at all.
        assertTrue(activity.chart(R.id.chart_email_traffic_container).figures().values.all { it.isEmpty() })
    }
}
