/*
 * Shows an alert on the current foreground activity saying the file is over the upload size limit,
 * with one okay button.
 */
package com.zoho.livechat.android.modules.messages.ui

import androidx.appcompat.app.AlertDialog

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.operation.SalesIQApplicationManager

/**
 * Returns the dialog that was shown, or null without showing anything when there is no current
 * activity.
 */
internal fun showFileSizeLimitDialog(): AlertDialog? =
        SalesIQApplicationManager.getCurrentActivity()?.let { activity ->
            MobilistenAlertDialog.display(
                activity,
                message = activity.getString(R.string.mobilisten_file_upload_size_limit_exceeded),
                positiveString = activity.getString(R.string.mobilisten_common_okay)
            )
        }
