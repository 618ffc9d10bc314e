/*
 * Provides shared Compose building blocks: a screen scaffold that keeps content clear of the
 * on-screen keyboard and navigation bar, and a full-width single-line text button. Both only pass
 * their parameters into Material3 and foundation layouts and keep no state.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.overallBgColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor

/**
 * The content lambda receives the Scaffold's inner padding, and callers must apply it so their
 * content is not drawn under the toolbar or bottom bar.
 */
@Composable
fun ZMAScaffold (
    modifier: Modifier = Modifier,
    toolBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    backgroundColor: Color = overallBgColor,
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> (Unit)  = {}
){
    // Keyboard padding comes before navigation bar padding, and the inset modifiers skip insets
    // already consumed, so the bottom space is not added twice while the keyboard is open.
    Scaffold(
        modifier = modifier.imePadding()
            .navigationBarsPadding(),
        topBar = toolBar,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        containerColor = backgroundColor,
        content = content
    )
}

@Composable
fun ZMAButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(color = accentColor, fontWeight = FontWeight.Bold),
    onClickButton: () -> Unit){
    // The caller's modifier comes first, so any padding it adds sits outside the grey background.
    // Because clickable comes last, the whole box, at least 50dp tall, responds to taps.
    Box(
        modifier = modifier
            .background(color = storageCardBgGreyColor)
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .clickable(onClick = onClickButton),
        contentAlignment = Alignment.Center
    ){
        // Long labels are cut to one line ending in an ellipsis.
        Text(
            text = buttonText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = buttonStyle
        )
    }
}
