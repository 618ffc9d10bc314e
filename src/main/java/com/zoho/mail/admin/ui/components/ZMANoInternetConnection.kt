/*
 * Shows a full-screen, centred "no network" message with a rounded retry button below it that
 * calls the caller's onClickRetry lambda when tapped.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor

/**
 * onClickRetry defaults to an empty lambda, so a caller that omits it gets a button that responds
 * to taps but does nothing.
 */
@Composable
fun NoInternetConnection(onClickRetry: () -> Unit = {}) {
    // fillMaxSize combined with centred arrangement and alignment places the message and button in
    // the middle of the available area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .applyHorizontalPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The colour is fixed to white rather than taken from the theme.
        Text(
            text = stringResource(id = R.string.label_noNetwork),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Modifier order matters: clip precedes background and clickable so the grey fill and
        // press ripple keep the 10 dp corners, and padding comes after clickable so the 20 dp
        // sides are part of the touch area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(storageCardBgGreyColor)
                .clickable { onClickRetry() }
                .padding(horizontal = 20.dp)
                .height(50.dp),
            contentAlignment = Alignment.Center
        ) {
            // A long label is cut to one line with an ellipsis instead of overflowing the fixed 50
            // dp button height.
            Text(
                text = stringResource(R.string.label_retry),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
                    .copy(color = accentColor, fontWeight = FontWeight.Bold),
            )
        }
    }
}
