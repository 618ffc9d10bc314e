/*
 * Wraps an upload completion flag as a function, so the result is shown on the main thread within
 * the activity's lifecycle scope.
 */
package com.zoho.apptics.feedback.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadResultCallback(
    private val activity: IZAFeedbackActivity,
    private val progressDialog: AlertDialog
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            showUploadResult(activity, isSuccess, progressDialog)
        }
    }
}
