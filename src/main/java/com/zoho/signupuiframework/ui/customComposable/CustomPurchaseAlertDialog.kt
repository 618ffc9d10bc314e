/*
 * Shows a modal confirmation dialog built from an AlertDialogData. CustomPurchaseAlertDialog hosts
 * PurchaseAlertDialogBody inside a Compose Dialog. The body stacks an alert icon, a fixed heading,
 * the optional title and description, then a filled confirm button above an outlined cancel
 * button. The cancel button and any dismiss request run the same dismissDialog callback, so
 * callers have one path for closing. Whether outside taps or back presses raise a dismiss request
 * depends on dialogData.properties. The dialog stays on screen while it is composed, so to close
 * it the callbacks must remove it from composition.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.custom.AlertDialogData
import com.zoho.signupuiframework.ui.theme.lightRed

@Composable
fun CustomPurchaseAlertDialog(
    dialogData: AlertDialogData,
    dismissDialog: () -> Unit = {},
    onClickConfirm: () -> Unit = {}
){
    // Dismiss requests go to dismissDialog, the same callback the cancel button gets, so both
    // exits act alike. With the default empty callbacks, nothing happens and the dialog stays up.
    Dialog(onDismissRequest = {
        dismissDialog()
    }, properties = dialogData.properties) {
        PurchaseAlertDialogBody(
            dialogData = dialogData,
            onClickCancel = dismissDialog,
            onClickConfirm = onClickConfirm
        )
    }
}

@Composable
fun PurchaseAlertDialogBody(
    dialogData: AlertDialogData,
    onClickCancel: () -> Unit,
    onClickConfirm: () -> Unit
) {
    // Clip comes before background so the fill takes the 16dp rounded corners. Padding comes last
    // so the content sits 20dp inside that fill.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.background)
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        Icon(
            painter = painterResource(id = R.drawable.alert),
            contentDescription = "",
            tint = lightRed
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The heading always comes from the sign-out confirmation string, whatever dialogData
        // holds. The title below is only an extra line of body text.
        Text(
            text = stringResource(R.string.signupUiSdk_signOut_confirm),
            style = MaterialTheme.typography.titleMedium.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A null title leaves out its Text entirely, and only the 16dp spacer above stays.
        dialogData.title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
            )
        }

        // The 24dp gap is inside the let. Without a description there is no gap and no bordered
        // note box, so the buttons follow the title after only the 10dp spacer.
        dialogData.description?.let {
            Spacer(modifier = Modifier.height(24.dp))
            // The border is applied before the padding, so the outline follows the outer edge and
            // the 16dp by 20dp inset keeps the text clear of it.
            Column(
                modifier = Modifier
                    .border(1.dp, Color.Gray, RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.signupUiSdk_purchase_alert_label_note),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold
                    )
                )

                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    text = it,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
        // positiveButtonText is passed as it is. A null negativeButtonText falls back to the
        // sign-out cancel string.
        PurchaseAlertDialogButton(
            buttonText = dialogData.positiveButtonText,
            onClickButton = onClickConfirm
        )
        PurchaseOutlineAlertDialogButton(
            buttonText = dialogData.negativeButtonText
                ?: stringResource(R.string.signupUiSdk_signOut_cancel), onClickButton = onClickCancel
        )
    }

}

@Composable
fun PurchaseAlertDialogButton(
    buttonText: String, onClickButton: () -> Unit
) {
    // Both button helpers share this padding, 48dp height and full width, so the two buttons stack
    // at equal size. The label is uppercased here, so callers may pass text in any case.
    Button(
        onClick = onClickButton,
        modifier = Modifier
            .padding(horizontal = 40.dp, vertical = 10.dp)
            .height(48.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = buttonText.uppercase(),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun PurchaseOutlineAlertDialogButton(
    buttonText: String, onClickButton: () -> Unit
) {
    // Same layout as the filled button, but the label uses onBackground instead of white, so it
    // matches the dialog's other text on the unfilled outlined button.
    OutlinedButton(
        onClick = onClickButton,
        modifier = Modifier
            .padding(horizontal = 40.dp, vertical = 10.dp)
            .height(48.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = buttonText.uppercase(),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold
            )
        )
    }

}
