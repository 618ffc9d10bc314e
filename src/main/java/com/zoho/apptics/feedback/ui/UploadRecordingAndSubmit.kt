/*
 * Uploads a video attachment's recording as a Quartz issue and turns the outcome into a
 * QuartzResult, holding the feedback link on success or the error code on failure.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.exception.QuartzException
import com.zoho.quartz.ui.helper.QuartzVideoHelper

suspend fun uploadRecordingAndSubmit(
    activity: IZAFeedbackActivity,
    helper: QuartzVideoHelper,
    attachment: IZAFeedbackAttachment,
    spinner: AppCompatSpinner
): IZAFeedbackActivity.QuartzResult {
    // The outer catch covers building the timeline model, and the inner one covers reading issue
    // info and uploading, so a QuartzException from either stage maps to Failed the same way.
    return try {
        // The attachment must be a VideoAttachment; any other kind throws ClassCastException,
        // which neither catch handles.
        val recordingFile = (attachment as IZAFeedbackAttachment.VideoAttachment).recordingResult
        val timelineModel = helper.getTimelineModel(recordingFile)

        try {
            val issueInfo = activity.viewModel.getIssueInfo(spinner)
            val result =
                Quartz.uploadRecordingAndSubmitIssue(activity as Context, timelineModel, issueInfo)

            IZAFeedbackActivity.QuartzResult.Success(result.feedbackLink)
        } catch (e: QuartzException) {
            DebugLogger.error("Apptics Debug", e)
            IZAFeedbackActivity.QuartzResult.Failed(e.errorCode)
        }
    } catch (e: QuartzException) {
        DebugLogger.error("Apptics Debug", e)
        IZAFeedbackActivity.QuartzResult.Failed(e.errorCode)
    }
}
