package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus

/**
 * What the feedback API takes from the feedback module.
 */
internal interface IZAFeedbackModule {
    val currentActivityInstance: Activity?
    val feedbackManagerInstance: IZAFeedbackManager?
    val shakeFeedbackManager: IZAShakeFeedbackManager
    val deviceMetaInfo: IZADeviceMetaInfo
    val feedbackScreenRecordEventBus: ScreenRecordingEventBus
    val feedbackContext: Context
    val feedbackPreference: SharedPreferences?
}
