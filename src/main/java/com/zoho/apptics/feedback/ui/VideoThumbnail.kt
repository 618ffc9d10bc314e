/*
 * Fetches a thumbnail bitmap for a recording through Quartz, using the activity as context; the
 * result may be null.
 */
package com.zoho.apptics.feedback.ui

import android.graphics.Bitmap
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.RecordingResult

suspend fun videoThumbnail(
    activity: IZAFeedbackActivity,
    recordingResult: RecordingResult
): Bitmap? =
    Quartz.getVideoThumbnail(
        activity,
        recordingResult
    )
