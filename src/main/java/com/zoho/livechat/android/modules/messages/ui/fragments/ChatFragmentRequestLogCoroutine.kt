/*
 * Shows a RequestLogDialog filled with the given log lines. Confirming sends the lines through the
 * view model for the current chat. Cancelling only dismisses the dialog, and other buttons are
 * ignored.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface

import com.zoho.livechat.android.modules.messages.ui.viewmodels.sendLog
import com.zoho.livechat.android.ui.RequestLogDialog
import com.zoho.salesiqembed.ktx.isNotNull

internal class ChatFragmentRequestLogCoroutine(
    private val owner: ChatFragment,
    private val logs: ArrayList<String>,
) {

    fun run() {
        RequestLogDialog(owner.activity) { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Both the visitor id and chid must be present because they are
                    // force-unwrapped below. The conversation id may be null.
                    if (owner.salesIQChat?.visitorid.isNotNull() && owner.salesIQChat?.chid.isNotNull()) {
                        owner.chatViewModel.sendLog(
                            logs,
                            owner.salesIQChat?.convID,
                            owner.salesIQChat?.chid!!,
                            owner.salesIQChat!!.visitorid!!
                        )
                    }
                    // The dialog closes on confirm even when the logs were not sent.
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                else -> Unit
            }
        }.apply {
            // The lines are handed to the dialog before it is shown.
            init(logs)
            showDialog()
        }
    }
}
