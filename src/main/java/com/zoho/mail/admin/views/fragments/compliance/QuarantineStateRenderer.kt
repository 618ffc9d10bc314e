/*
 * Copies one UiState snapshot onto the quarantine notification screen: the loader's visibility,
 * the toggle's clickability and checked state, whether the delay-hours and admin-list sections are
 * visible, and the formatted frequency text. Each call looks the views up again from the root view
 * and overwrites them, so rendering the same state twice gives the same screen.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.zoho.mail.admin.R
import com.zoho.mail.admin.viewmodels.UiState
import com.zoho.mail.admin.views.utils.hide
import com.zoho.mail.admin.views.utils.show

class QuarantineStateRenderer(
    private val view: View,
    private val fragment: QuarantineNotificationFragment
) {

    fun render(state: UiState) {

        if (state.showLoader)
            view.findViewById<View>(R.id.quarantine_notification_loader).show()
        else
            view.findViewById<View>(R.id.quarantine_notification_loader).hide()

        // The checked state always comes from the state, so the next render overwrites any flip
        // the user made on the toggle.
        view.findViewById<SwitchCompat>(R.id.toggle_quarantine_notification)
            .apply {
                isClickable = state.isToggleClickable
                isChecked = state.isNotificationEnabled
            }

        // Both sections follow the same flag as the toggle, so they are hidden exactly when it is
        // off.
        if (state.isNotificationEnabled) {

            view.findViewById<View>(R.id.delayhours_layout).show()
            view.findViewById<View>(R.id.adminlist_layouts).show()

        } else {

            view.findViewById<View>(R.id.delayhours_layout).hide()
            view.findViewById<View>(R.id.adminlist_layouts).hide()
        }

        view.findViewById<TextView>(R.id.hours_txt).text =
            fragment.getFormattedNotificationFrequency(
                state.notificationFrequency
            )
    }
}
