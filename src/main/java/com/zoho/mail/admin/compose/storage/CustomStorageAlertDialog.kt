/*
 * Shows a storage alert dialog, themed by ZMATheme, only while the given AlertDialogData has
 * showDialog set. The outer composable reads the confirm button's label from the data's extra
 * bundle and passes the data to the body composable. The body stacks an icon, a fixed heading, the
 * optional title and an optional bordered note that holds the description. Dismissing or
 * confirming only calls the callbacks, so the caller must clear showDialog itself to hide the
 * dialog.
 */
package com.zoho.mail.admin.compose.storage

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.zoho.mail.admin.ui.theme.whiteColor

@Composable
fun CustomStorageAlertDialog(dialogData: AlertDialogData, dismissDialog: () -> Unit = {}, onClickConfirm: () -> Unit = {}) {
    ZMATheme {
        // Nothing is composed while showDialog is false, so the dialog leaves the screen on the
        // first recomposition after the caller clears the flag.
        if (dialogData.showDialog) {
            // A missing extra bundle or a missing key both give an empty label, so the button
            // still renders, only with no text.
            val confirmButtonText = dialogData.extra?.getString(
                "BUNDLE_KEY_CONFIRM_BUTTON_TEXT"
            ) ?: ""
            // No dismiss button or title slot is passed, so everything besides the confirm button
            // lives in the text slot. Properties come straight from the data, so back-press and
            // outside-tap dismissal follow whatever the caller set there.
            AlertDialog(
                onDismissRequest = dismissDialog,
                confirmButton = {
                    StorageAlertDialogButton(buttonText = confirmButtonText,
                        onClickButton = onClickConfirm)
                },
                text = { StorageAlertDialogBody(dialogData = dialogData) },
                properties = dialogData.properties
            )
        }
    }
}

@Composable
fun StorageAlertDialogBody(dialogData: AlertDialogData) {
    Column(verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(10.dp))
        Icon(painter = painterResource(id = R.drawable.ic_storage_alert),
            contentDescription = "",
            tint = alertRedColor)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.label_change_plan),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        Spacer(modifier = Modifier.height(16.dp))
        // Title and description are each skipped only when null, so an empty string still produces
        // an empty Text.
        dialogData.title?.let { title ->
            Text(text = title,
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center))
        }
        // The 24dp spacer sits inside the let, so with no description the body ends right after
        // the title with no trailing gap.
        dialogData.description?.let { description ->
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier
                    .border(
                        1.dp,
                        Color.Gray,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.alert_label_note),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                )
            }
        }
    }
}

@Composable
fun StorageAlertDialogButton(buttonText: String, onClickButton: () -> Unit) {
    // Padding comes before fillMaxWidth, so the button spans the dialog width less 80dp, and its
    // 48dp height excludes the 10dp vertical padding.
    Button(
        onClick = onClickButton,
        modifier = Modifier
            .padding(horizontal = 40.dp, vertical = 10.dp)
            .height(48.dp)
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = accentColor,
            contentColor = whiteColor,
        )
    ) {
        // Kotlin's uppercase() is locale-invariant, so a label such as "upgrade" shows as
        // "UPGRADE" whatever the device language.
        Text(
            text = buttonText.uppercase(),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
}
