/*
 * Renders an AlertDialogData as a Material 3 alert dialog in the app's colours. An absent title or
 * description becomes an absent slot instead of an empty text.
 */
package com.zoho.mail.admin.ui.components

import android.os.Bundle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * Confirmation dialog built from AlertDialogData; the negative button is shown only when the data
 * names one.
 */
@Composable
fun ZmaAlertDialog(
    dialogData: AlertDialogData,
    onDismissRequest: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: (Bundle?) -> Unit
) {
    // The dialog shows for as long as this composable stays in composition, and none of the
    // callbacks hide it, so the caller must drop it from its state in each of them. The confirm
    // click hands back dialogData.extra unchanged, possibly null, so the caller can tell what the
    // dialog was about.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        properties = dialogData.properties,
        containerColor = storageCardBgGreyColor,
        title = dialogData.title?.let { { Text(text = it, color = whiteColor) } },
        text = dialogData.description?.let { { Text(text = it, color = whiteColor) } },
        confirmButton = {
            TextButton(onClick = { onPositiveButtonClick(dialogData.extra) }) {
                Text(text = dialogData.positiveButtonText, color = accentColor)
            }
        },
        dismissButton = dialogData.negativeButtonText?.let {
            {
                TextButton(onClick = onNegativeButtonClick) {
                    Text(text = it, color = accentColor)
                }
            }
        }
    )
}
