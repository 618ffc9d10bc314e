/*
 * Draws a form screen's main action as a wide accent-coloured button; the caller supplies the
 * label and the click handler.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * The full-width action button at the bottom of a form screen.
 */
@Composable
fun ZMABottomBarButton(text: String, onClick: () -> Unit) {
    // Modifier order matters here: padding comes before height, so the visible button is 48dp tall
    // inside a 16dp margin, taking 80dp of height in all.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = whiteColor)
    ) {
        // The label sets no colour of its own, so it takes whiteColor from the button's
        // contentColor.
        Text(text = text, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
    }
}
