/*
 * Shows a confirmation-style alert as a full-width Compose dialog, but only while the caller's
 * AlertDialogData says it is visible. AlertDialogHost builds the window, margin and grey card and
 * passes everything on to AlertDialogBody, which lays out the title, caller-supplied description
 * and buttons. The same dismissDialog callback serves the back or outside-tap request and runs
 * after either button's handler, so the caller must clear showDialog there to close it.
 */
package com.zoho.mail.admin.ui.components

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor

@Composable
private fun AlertDialogHost(
    dialogData: AlertDialogData,
    dismissDialog: () -> Unit,
    dirty: Int,
    descriptionContent: @Composable () -> Unit,
    isOnlyPositiveButtonAvailable: Boolean,
    onClickNegative: (bundle: Bundle) -> Unit,
    onClickPositive: (bundle: Bundle) -> Unit,
    ) {
    // When showDialog is false nothing is composed, so no window exists until the caller flips the
    // flag.
    if (dialogData.showDialog) {
        // Turning off the platform default width lets the dialog span the window, so the Box's
        // 16dp padding alone sets the gap to the screen edges.
        Dialog(
            onDismissRequest = dismissDialog,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Surface(
                    Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    color = storageCardBgGreyColor
                ) {
                    AlertDialogBody(
                        dialogData,
                        descriptionContent,
                        dirty,
                        isOnlyPositiveButtonAvailable,
                        onClickNegative,
                        dismissDialog,
                        onClickPositive
                    )
                }
            }
        }
    }
}

/**
 * Title, description and buttons of the dialog. Each button hands the dialog's extra bundle (an
 * empty one when there is none) to its callback and then closes the dialog.
 */
@Composable
private fun AlertDialogBody(
    dialogData: AlertDialogData,
    descriptionContent: @Composable () -> Unit,
    dirty: Int,
    isOnlyPositiveButtonAvailable: Boolean,
    onClickNegative: (bundle: Bundle) -> Unit,
    dismissDialog: () -> Unit,
    onClickPositive: (bundle: Bundle) -> Unit,
) {
    Column(modifier = Modifier.padding(20.dp)) {
        // A null title drops both the text and its 12dp gap, so the description starts at the top
        // of the card.
        dialogData.title?.let {
            Text(text = it, style = MaterialTheme.typography.titleMedium.copy(color = whiteColor))
            Spacer(modifier = Modifier.height(12.dp))
        }
        descriptionContent()
        Spacer(modifier = Modifier.height(16.dp))
        // Buttons are pushed to the right edge, with the negative one placed left of the positive
        // one when both appear.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // With only the positive button requested, the negative button is left out entirely;
            // otherwise a null negative label shows as an empty string.
            if (!isOnlyPositiveButtonAvailable) {
                TextButton(onClick = {
                    onClickNegative(dialogData.extra ?: Bundle())
                    dismissDialog()
                }) {
                    Text(text = dialogData.negativeButtonText.orEmpty(), color = accentColor)
                }
            }
            // The positive button is always shown, and its callback runs before dismissDialog, so
            // the handler receives the bundle while the dialog is still open.
            TextButton(onClick = {
                onClickPositive(dialogData.extra ?: Bundle())
                dismissDialog()
            }) {
                Text(text = dialogData.positiveButtonText, color = accentColor)
            }
        }
    }
}
