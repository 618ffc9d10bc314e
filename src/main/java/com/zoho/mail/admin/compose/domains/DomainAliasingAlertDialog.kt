/*
 * Shows a warning dialog about permanent, unrecoverable data loss, with an optional message and
 * note, a Cancel button and a confirm button. DomainAliasingStorageAlertDialog wraps a Material 3
 * AlertDialog in ZMATheme. It fills the text slot with DomainAliasingAlertDialogBody and the
 * confirm slot with DomainAlertDialogButton, whose Cancel and positive buttons feed dismissDialog
 * and onClickConfirm. Whether the dialog shows depends only on dialogData.showDialog, and nothing
 * here changes that flag, so the caller must clear it, typically inside its callbacks, to close
 * the dialog.
 */
package com.zoho.mail.admin.compose.domains

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.overallBgColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * Both callbacks default to no-ops, so a caller that omits dismissDialog gets a Cancel button and
 * outside taps that leave the dialog on screen.
 */
@Composable
fun DomainAliasingStorageAlertDialog(
    dialogData: AlertDialogData,
    dismissDialog: () -> Unit = {},
    onClickConfirm: () -> Unit = {}
) {
    ZMATheme {
        // When showDialog is false the AlertDialog is left out of composition entirely rather than
        // hidden.
        if (dialogData.showDialog) {
            // No dismissButton is passed; both buttons sit in the confirmButton slot as one
            // full-width row. Outside taps and back presses reach onDismissRequest as far as
            // dialogData.properties allows, and they run the same dismissDialog as Cancel.
            AlertDialog(
                onDismissRequest = {
                    dismissDialog.invoke()
                },
                confirmButton = {
                    DomainAlertDialogButton(
                        buttonText = dialogData.positiveButtonText,
                        onClickButton = {
                            onClickConfirm.invoke()
                        },
                        onClickCancel = {
                            dismissDialog.invoke()
                        }
                    )
                },
                text = {
                    DomainAliasingAlertDialogBody(dialogData)
                },
                containerColor = overallBgColor,
                properties = dialogData.properties
            )
        }
    }
}

/**
 * Stacks the body vertically and centres it: a red storage icon, a fixed bold headline, the
 * optional title, then an optional bordered note box holding the description.
 */
@Composable
fun DomainAliasingAlertDialogBody(
    dialogData: AlertDialogData,
) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(10.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_storage_alert),
            contentDescription = "",
            tint = alertRedColor
        )
        Spacer(Modifier.height(16.dp))
        // The headline always comes from a string resource, whatever dialogData holds.
        Text(
            text = stringResource(id = R.string.alert_label_permanent_irrecoverable_data_loss),
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
        Spacer(Modifier.height(16.dp))
        // A null title skips only this Text; the 16dp spacer above it still renders.
        dialogData.title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyMedium.copy(
                    textAlign = TextAlign.Center
                )
            )
        }
        // A null description removes the whole note box together with its 24dp top spacer, so the
        // body then ends after the title.
        dialogData.description?.let { desc ->
            Spacer(Modifier.height(24.dp))
            Column(
                modifier = Modifier
                    .border(
                        width = 1.dp, color = Color.Gray,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.alert_label_note),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = desc,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}

/**
 * Lays out the two dialog actions side by side, with the dismissing button on the left and the
 * confirming button on the right.
 */
@Composable
fun DomainAlertDialogButton(
    buttonText: String,
    onClickButton: () -> Unit,
    onClickCancel: () -> Unit,
) {
    // The weights 0.49, 0.1 and 0.49 add up to 1.08, so each button gets about 45% of the row
    // width and the gap about 9%. fillMaxWidth on each button has no effect on width, because
    // weight takes precedence.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        OutlinedButton(
            onClick = {
                onClickCancel.invoke()
            },
            modifier = Modifier
                .padding(vertical = 10.dp)
                .height(48.dp)
                .fillMaxWidth()
                .weight(0.49f)
        ) {
            // This label is a fixed literal, while the positive label comes from the caller.
            Text(
                text = "Cancel",
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
        }
        Spacer(modifier = Modifier.weight(0.1f))

        Button(
            onClick = {
                onClickButton.invoke()
            },
            modifier = Modifier
                .padding(vertical = 10.dp)
                .height(48.dp)
                .fillMaxWidth()
                .weight(0.49f),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = whiteColor
            )
        ) {
            // The caller's text is upper-cased here, so "delete" shows as "DELETE" regardless of
            // how it is passed in.
            Text(
                text = buttonText.uppercase(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}
