/*
 * Handles selections in the feedback activity's account spinner. Position 0 can show a one-button
 * warning dialog when the anonymous label is in the list. The last position can open the system
 * account chooser. Any other pick is stored in the activity's view model.
 */
package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.R

class AccountsItemSelectedListener(private val activity: AppticsFeedbackActivity) : AdapterView.OnItemSelectedListener {
    /**
     * Stays false until the end of the first onItemSelected call, so that first call never shows
     * the warning.
     */
    var checkIsAnonymous = false
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0 && checkIsAnonymous && AppticsFeedback.isAnonymousAlertEnabled() && activity.viewModel.accountsList.contains(activity.getString(R.string.apptics_feedback_label_title_anonymous))) {
            try {
                val dialog = MaterialAlertDialogBuilder(
                    activity
                )
                    .setMessage(activity.getString(R.string.apptics_anonymous_alert))
                    .setPositiveButton(activity.getString(R.string.apptics_no_txt_warning_action)) { dialog, which -> }
                    .create()

                dialog.show()
            } catch (e: NoClassDefFoundError) {
                // Material components unavailable; fall back to the AppCompat dialog.
                DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
                // Same message and button as the Material dialog above, built with AppCompat
                // instead.
                val alertDialog = AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.apptics_anonymous_alert))
                    .setPositiveButton(activity.getString(R.string.apptics_no_txt_warning_action)) { dialog, which -> }
                    .create()
                alertDialog.show()
            }
        }
        checkIsAnonymous = true
        // With three entries, position 2 opens the chooser and leaves
        // currentSelectedAccountPosition unchanged. Position 1 is stored.
        if (position == activity.viewModel.accountsList.size - 1 && AppticsFeedback.isChooseAccountEnabled()) {
            // Offers only "com.google" accounts. The result returns to the activity under request
            // code 502.
            val intent = AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"),  null, null, null, null)
            activity.startActivityForResult(intent, 502)
        } else activity.viewModel.currentSelectedAccountPosition = position
    }

    /**
     * An empty selection leaves the stored position as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
