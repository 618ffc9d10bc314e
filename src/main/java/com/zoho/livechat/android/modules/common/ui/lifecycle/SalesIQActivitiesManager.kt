/*
 * Tracks the app's activities by registering this single instance, once, as the Application's
 * lifecycle callbacks and passing every callback on to SalesIQApplicationManager. Activities are
 * held as weak references in creation order, so the last entry is the newest activity, with
 * SalesIQBaseActivity instances also kept in their own list. A count of started but not yet
 * stopped activities sets isAppInForeground and raises the foreground and background events only
 * when it moves between 0 and 1. The query methods read these lists, and destroyAllSDKActivities
 * finishes the SDK's own screens.
 */
package com.zoho.livechat.android.modules.common.ui.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.zoho.livechat.android.modules.notifications.ui.activities.NotificationReceiverActivity
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.ui.activities.SalesIQBaseActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import java.lang.ref.WeakReference

class SalesIQActivitiesManager private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Weak references let finished activities be garbage collected; entries are taken out in
     * onActivityDestroyed.
     */
    private val salesIQActivities = ArrayList<WeakReference<SalesIQBaseActivity>>()
    private val allActivities = ArrayList<WeakReference<Activity>>()
    private var foregroundActivitiesCount = 0

    companion object {
        @JvmStatic
        var isAppInForeground = false

        private var canRegister = true

        private var salesIQActivitiesManager: SalesIQActivitiesManager? = null

        @JvmStatic
        val instance: SalesIQActivitiesManager = salesIQActivitiesManager ?: SalesIQActivitiesManager().also {
            salesIQActivitiesManager = it
        }

        @JvmStatic
        fun tryRegisterCallbacks(application: Application, forceAppToForeground: Boolean = false) {
            // Companion state, so callbacks are registered at most once per process, whichever
            // Application is passed later.
            if (canRegister) {
                application.registerActivityLifecycleCallbacks(instance)
                canRegister = false
                // Registered late, so the current activity is already in the foreground
                if (forceAppToForeground) {
                    isAppInForeground = true
                    // Starting at 1 lets the current activity's later onActivityStopped bring the
                    // count to 0 and report the background event.
                    instance.foregroundActivitiesCount = 1
                }
            }
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        allActivities.add(WeakReference(activity))
        SalesIQApplicationManager.onActivityCreated(activity, savedInstanceState)
        if (activity is SalesIQBaseActivity) {
            salesIQActivities.add(WeakReference(activity))
        }
    }

    override fun onActivityStarted(activity: Activity) {
        SalesIQApplicationManager.onActivityStarted(activity)
        // Switching from A to B starts B (count 2) before A stops (count 1), so moving between
        // screens never reports a background event.
        foregroundActivitiesCount++
        if (foregroundActivitiesCount == 1) {
            isAppInForeground = true
            ZohoSalesIQ.getApplicationManager()?.onAppForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        SalesIQApplicationManager.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        SalesIQApplicationManager.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        SalesIQApplicationManager.onActivityStopped(activity)
        foregroundActivitiesCount--
        if (foregroundActivitiesCount == 0) {
            isAppInForeground = false
            ZohoSalesIQ.getApplicationManager()?.onAppBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        SalesIQApplicationManager.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The newest matching entry is removed; the result is -1 for an activity created before
        // registration, which is then skipped.
        val listIndex = allActivities.indexOfLast { activity == it.get() }
        if (listIndex > -1){
            allActivities.removeAt(listIndex)
        }
        SalesIQApplicationManager.onActivityDestroyed(activity)
        val listIndex1 = salesIQActivities.indexOfLast { activity == it.get() }
        if (listIndex1 > -1){
            salesIQActivities.removeAt(listIndex1)
        }
        // Fires only when the last tracked activity is gone, not on each destroy.
        if (allActivities.isEmpty()) {
            SalesIQApplicationManager.onAllActivitiesDestroyed()
        }
    }

    @JvmOverloads
    fun isActivityStackEmpty(excludeNotificationReceiverActivity: Boolean = false): Boolean {
        // True when nothing is tracked, or when the caller asks to exclude it and the only tracked
        // activity is a NotificationReceiverActivity.
        return allActivities.isEmpty() || (allActivities.size == 1 && excludeNotificationReceiverActivity && allActivities[0].get() is NotificationReceiverActivity)
    }

    fun destroyAllSDKActivities() {
        try {
            // Finishes the newest screens first, skipping collected or already finishing ones.
            // Clearing the list afterwards means their later onActivityDestroyed finds no match in
            // this list.
            for (activity in salesIQActivities.reversed()) {
                activity.get()?.let {
                    if(!it.isFinishing) {
                        it.finish()
                    }
                }
            }
            salesIQActivities.clear()
        }catch (e : Throwable){
            LiveChatUtil.log(e)
        }
    }

    fun getPreviousActivity(): Activity? {
        return if(allActivities.size > 1){
            // The entry just below the newest one. It is null if there is only one entry or if
            // that activity was collected.
            allActivities[allActivities.size -2].get()
        }else {
            null
        }
    }

    fun getLastActivityOrNull(): Activity? {
        return allActivities.lastOrNull()?.get()
    }

    fun isLauncherActivityPresent(context: Context): Boolean {
        val packageName = MobilistenUtil.getAppPackageName()
        val launcherActivity = packageName?.let {
            context.packageManager.getLaunchIntentForPackage(
                it
            )?.component?.className
        }
        // Compares the launch intent's class name with each tracked activity's canonical class
        // name. It is false when the package name or launch intent is unavailable.
        return allActivities.any { activity  ->
            launcherActivity != null && launcherActivity ==  activity.get()?.javaClass?.canonicalName
        }
    }
}
