/*
 * Shows caller-supplied content in a modal Material3 dialog over a heavily dimmed screen. The
 * content sits in a full-width column with a rounded surface background. The back button or a tap
 * outside the dialog calls onDismiss.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun CustomDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Dialog only reports a dismiss request and does not close itself, so the caller's onDismiss
    // must stop composing CustomDialog.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // Darken the background behind the dialog window
        (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0.9f)

        // The caller's modifier comes before the sizing and background, so padding passed in sits
        // outside the rounded surface.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content runs in ColumnScope, so children can use weight or align, and they stack
            // from the top and align to the start.
            content()
        }
    }
}
