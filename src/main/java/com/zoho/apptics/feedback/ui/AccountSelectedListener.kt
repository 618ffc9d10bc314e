/*
 * Reacts to account spinner selections: the first entry may show the anonymous alert, the last
 * entry opens the system chooser for Google accounts, and other entries become the view model's
 * selected position.
 */
package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.R

class AccountSelectedListener(private val activity: IZAFeedbackActivity) : AdapterView.OnItemSelectedListener {

    /**
     * Stays false until the first callback ends, so the selection a spinner reports on setup never
     * triggers the anonymous alert.
     */
    var checkIsAnonymous: Boolean = false

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (position == 0 && checkIsAnonymous) {
            if (AppticsFeedback.isAnonymousAlertEnabled && activity.viewModel.accountsList.contains(
                    activity.getString(R.string.apptics_feedback_label_title_anonymous)
                )
            ) {
                activity.showAnonymousAlert()
            }
        }

        checkIsAnonymous = true

        // The last entry is a choose-account action, so its position is never stored; the chooser
        // result returns under request code 502.
        if (position == activity.viewModel.accountsList.size - 1 && AppticsFeedback.isChooseAccountEnabled) {
            val intent = AccountManager.newChooseAccountIntent(
                null,
                null,
                arrayOf("com.google"),
                null,
                null,
                null,
                null
            )
            // Request code for the account chooser result
            activity.startActivityForResult(intent, 502)
        } else {
            activity.viewModel.currentSelectedAccountPosition = position
        }
    }
}
