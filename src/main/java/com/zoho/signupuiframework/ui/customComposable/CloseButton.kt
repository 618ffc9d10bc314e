/*
 * Draws a close control, an icon followed by a label, aligned to the start edge of the enclosing
 * column, and calls the caller's callback when the row is tapped.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.signupuiframework.R

/**
 * Only callable inside a Column, because align(Alignment.Start) needs ColumnScope. The two
 * paddings add up to 21dp on the start side and 5dp on the end side. Because they come before
 * clickable, those margins sit outside the touch area.
 */
@Composable
fun ColumnScope.CloseButton(onCloseButtonClicked: () -> Unit) {
    val painter = painterResource(id = R.drawable.ic_close)
    // The placeholder art shows with its word after it; the word names the button for accessibility services.
    Row(
        modifier = Modifier
            .align(Alignment.Start)
            .padding(horizontal = 5.dp)
            .padding(start = 16.dp)
            .clickable(onClick = onCloseButtonClicked),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label share the onBackground tint, so they stay matched when the theme
        // changes.
        Image(painter, null, colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground))
        Text(stringResource(R.string.views1_close), color = MaterialTheme.colorScheme.onBackground)
    }
}
