/*
 * Lays out a one-line top bar in a Row: the back arrow first, then the title stretched over the
 * free width, then whatever actions the caller passes in. The caller owns navigation, and the back
 * icon only calls onBackPressed.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.ui.theme.bgColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * The screens' top bar: a back button, the title, and the screen's own actions at the end.
 */
@Composable
fun ZMAToolbar(
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    onBackPressed: () -> Unit
) {
    // The bar is 56dp high, with its children centred vertically so the icons and the title line
    // up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(bgColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackPressed) {
            // The AutoMirrored arrow flips to point the other way in right-to-left layouts.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = whiteColor)
        }
        // weight(1f) gives the title all the width the icons leave, which pushes the actions to
        // the end. A long title is cut to one line with an ellipsis rather than wrapping.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            style = MaterialTheme.typography.titleMedium.copy(color = whiteColor, fontWeight = FontWeight.Bold),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Runs in the Row's scope, so actions can use RowScope modifiers such as weight; the
        // default adds nothing.
        actions()
    }
}
