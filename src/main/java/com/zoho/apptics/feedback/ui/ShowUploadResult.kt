/*
 * Reports an upload result: the progress dialog is dismissed either way, then success shows a
 * thank-you snackbar and closes the screen, while failure shows an error and keeps it open.
 */
package com.zoho.apptics.feedback.ui

import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.feedback.R

suspend fun showUploadResult(
    activity: IZAFeedbackActivity,
    isSuccess: Boolean,
    progressDialog: AlertDialog
) {
    if (isSuccess) {
        progressDialog.dismiss()
        val thankYouMessage = activity.getString(R.string.apptics_thank_you)
        activity.showSnackBar(thankYouMessage)
        activity.finish()
    } else {
        progressDialog.dismiss()
        val errorMessage = activity.getString(R.string.apptics_something_went_wrong)
        activity.showSnackBar(errorMessage)
    }
}
