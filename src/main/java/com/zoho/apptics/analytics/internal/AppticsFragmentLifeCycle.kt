/*
 * Tracks fragments through the ScreenTracker's timestamp-keyed methods. On start it stores the
 * returned start time under the fragment's canonical class name, and on stop it looks that time up
 * to close the same screen.
 */
package com.zoho.apptics.analytics.internal

import androidx.fragment.app.Fragment
import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleEvents
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import java.util.HashMap

class AppticsFragmentLifeCycle(private val screenTracker: ScreenTracker) :
    FragmentLifeCycleListener {
    /**
     * Maps a canonical class name to the start timestamp that keys the screen in ScreenTracker; a
     * later start of the same class overwrites the entry, and a stop with no recorded start does
     * nothing.
     */
    private val fragmentStartTimeStampMap: HashMap<String, Long> = HashMap()
    override fun onLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment) {
        when (event) {
            FragmentLifeCycleEvents.ON_START -> {
                fragment.javaClass.canonicalName?.let {
                    fragmentStartTimeStampMap[it] =
                        screenTracker.processInScreen(it)
                }
            }
            FragmentLifeCycleEvents.ON_STOP -> {
                fragment.javaClass.canonicalName?.let {
                    fragmentStartTimeStampMap[it]?.let { timeStamp ->
                        screenTracker.processOutScreen(
                            timeStamp
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

}
