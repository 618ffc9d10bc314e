/*
 * Suspending lookup of the current user through the activity's view model.
 */
package com.zoho.apptics.feedback.ui

suspend fun currentUserForAnonymousAlert(activity: IZAFeedbackActivity) =
    activity.viewModel.getCurrentUser()
