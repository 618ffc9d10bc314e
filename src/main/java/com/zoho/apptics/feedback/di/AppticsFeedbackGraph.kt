package com.zoho.apptics.feedback.di

import android.app.Activity
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.IZAShakeFeedbackManager
import com.zoho.apptics.feedback.ShakeDetector
import com.zoho.apptics.feedback.ShakeFeedbackManager

/**
 * The feedback module's parts.
 */
internal object AppticsFeedbackGraph {

    val shakeFeedbackManager: IZAShakeFeedbackManager by lazy {
        ShakeFeedbackManager(AppticsFeedback.context, ShakeDetector())
    }

    /**
     * Shake detection runs only while an activity of the app is in the foreground.
     */
    val feedbackLifeCycle: ActivityLifeCycleListener by lazy {
        object : ActivityLifeCycleListener {
            override fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
                when (event) {
                    ActivityLifeCycleEvents.ON_RESUME -> if (AppticsFeedback.isShakeForFeedbackEnabled()) shakeFeedbackManager.registerListener()
                    ActivityLifeCycleEvents.ON_PAUSE -> shakeFeedbackManager.unregisterListener()
                    else -> {}
                }
            }
        }
    }
}
