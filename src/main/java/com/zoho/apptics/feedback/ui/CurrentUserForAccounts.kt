/*
 * Suspends to fetch the current user from the activity's view model.
 */
package com.zoho.apptics.feedback.ui

suspend fun currentUserForAccounts(activity: IZAFeedbackActivity) = activity.viewModel.getCurrentUser()
