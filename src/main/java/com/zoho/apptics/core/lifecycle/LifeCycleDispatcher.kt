/*
 * Turns per-activity callbacks into app-wide start and stop by counting the activities between
 * start and stop. It keeps a weak reference to the activity that most recently started or resumed,
 * and sends every event to listener lists that may change while they are being read. Fragment
 * callbacks are attached to each activity as it is created or passed to init. init must run once
 * before any event arrives. On the first start it stamps the session start time, and on the last
 * stop it reports the app as backgrounded to AppticsModule.
 */
package com.zoho.apptics.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the application's activities (and their fragments) and hands each change to the
 * listeners that the modules registered. The app counts as started while any activity is started;
 * a new session starts each time it comes to the foreground.
 */
internal class LifeCycleDispatcher(private val application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write lists let listeners be added while a dispatch loop iterates, and addIfAbsent
     * keeps a single registration per listener.
     */
    private val appListeners = CopyOnWriteArrayList<AppLifeCycleListener>()
    private val activityListeners = CopyOnWriteArrayList<ActivityLifeCycleListener>()
    private val fragmentListeners = CopyOnWriteArrayList<FragmentLifeCycleListener>()

    /**
     * The number of activities between start and stop. Reaching 1 marks the move to the
     * foreground, and reaching 0 marks the move to the background.
     */
    private var startedActivities = 0
    /**
     * Ensures that init registers the callbacks with the application only once.
     */
    private var registered = false
    /**
     * Weak, so a finished activity can be collected even while it is still referenced here.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Null once the tracked activity is destroyed or collected.
     */
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    /**
     * Adding the same listener twice has no effect; this also holds for the two methods below.
     */
    fun addAppLifeCycleListener(listener: AppLifeCycleListener) {
        appListeners.addIfAbsent(listener)
    }

    fun addActivityLifeCycleListener(listener: ActivityLifeCycleListener) {
        activityListeners.addIfAbsent(listener)
    }

    fun addFragmentLifeCycleListener(listener: FragmentLifeCycleListener) {
        fragmentListeners.addIfAbsent(listener)
    }

    /**
     * Starts watching once; an activity that is already showing (passed by init(activity)) counts
     * as started.
     */
    fun init(activity: Activity?) {
        // A second call does nothing, even when it passes a different activity.
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
        if (activity != null) {
            // This activity was created before the callbacks were registered, so its fragment
            // hooks, start and resume are replayed by hand. Its create is not replayed.
            registerFragmentCallbacks(activity)
            // Going through onActivityStarted raises the count to 1 and fires the app start, so a
            // session begins even for a screen that is already showing.
            onActivityStarted(activity)
            onActivityResumed(activity)
        }
    }

    private fun dispatchActivity(event: ActivityLifeCycleEvents, activity: Activity) {
        activityListeners.forEach { it.onLifeCycleEvent(event, activity) }
    }

    private fun dispatchApp(event: AppLifeCycleEvents) {
        appListeners.forEach { it.onLifeCycleEvent(event) }
    }

    /**
     * An activity that is not a FragmentActivity gets no fragment hooks. The true flag also
     * reports fragments nested inside other fragments.
     */
    private fun registerFragmentCallbacks(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    fragmentListeners.forEach { it.onLifeCycleEvent(FragmentLifeCycleEvents.ON_START, f) }
                }

                override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                    fragmentListeners.forEach { it.onLifeCycleEvent(FragmentLifeCycleEvents.ON_STOP, f) }
                }
            }, true
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every created activity gets its own fragment callbacks, hooked before listeners hear
        // ON_CREATE.
        registerFragmentCallbacks(activity)
        dispatchActivity(ActivityLifeCycleEvents.ON_CREATE, activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        // For example, when A starts the count becomes 1, which fires the app ON_START and a new
        // session time. When B starts over it the count becomes 2 and nothing app-wide happens.
        startedActivities++
        if (startedActivities == 1) {
            // Set before the app listeners hear ON_START, so they read the new session's start
            // time.
            AppticsModule.sessionStartTime = getCurrentTime()
            dispatchApp(AppLifeCycleEvents.ON_START)
        }
        dispatchActivity(ActivityLifeCycleEvents.ON_START, activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Resume also updates the current activity, for example on returning to an activity that
        // was already started.
        currentActivityRef = WeakReference(activity)
        dispatchActivity(ActivityLifeCycleEvents.ON_RESUME, activity)
    }

    override fun onActivityPaused(activity: Activity) {
        dispatchActivity(ActivityLifeCycleEvents.ON_PAUSE, activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Activity listeners hear ON_STOP before the count drops, and so before any app-wide stop.
        dispatchActivity(ActivityLifeCycleEvents.ON_STOP, activity)
        // Clamped at zero, so a stop without a counted start, such as an activity started before
        // init, cannot push the count negative and delay the next app start.
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
        // For example, when B stops the count goes from 2 to 1 and nothing happens. When A then
        // stops it goes from 1 to 0, the app ON_STOP is sent, and the background is reported.
        if (startedActivities == 0) {
            dispatchApp(AppLifeCycleEvents.ON_STOP)
            AppticsModule.onAppBackground()
        }
    }

    /**
     * Saved state is not forwarded to any listener.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        dispatchActivity(ActivityLifeCycleEvents.ON_DESTROY, activity)
        // The reference is cleared only when the destroyed activity is the one being tracked, so
        // destroying a background activity keeps the current one.
        if (currentActivityRef?.get() === activity) currentActivityRef = null
    }
}
