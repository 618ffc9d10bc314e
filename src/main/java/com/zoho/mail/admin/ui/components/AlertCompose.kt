package com.zoho.mail.admin.ui.components

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor

/**
 * Shows the dialog only while dialogData.showDialog is true; when it is false nothing is composed,
 * so dismissing means flipping that flag through dismissDialog.
 */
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
    if (dialogData.showDialog) {
        // usePlatformDefaultWidth is off so the platform's fixed dialog width does not apply; the
        // width comes from fillMaxWidth minus the 16.dp padding on each side.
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
                    // dismissDialog is passed into the body as well, so the buttons can close the
                    // dialog too, not only a back press or an outside tap.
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
