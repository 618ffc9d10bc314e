package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R

/**
 * A composable function that displays an empty view.
 * This view can be used when there's no data to show.
 *
 * @param modifier The modifier to be applied to the Column.
 * @param emptyMessage An optional custom message to display.
 * If null or empty, a default "no data found" message is shown.
 */
@Composable
fun ZmaEmptyView(
    modifier: Modifier = Modifier,
    emptyMessage: String? = null
) {
    // Determine the message to display: either the provided custom message
    // or the default "no data found" string resource.
    val message =
        emptyMessage.orEmpty().ifEmpty { stringResource(id = R.string.label_no_data_found) }
    // The Column fills all space given and centres both axes, so the image and message sit in the
    // middle of the screen; applyHorizontalPadding keeps a long message off the edges. The message
    // is drawn in white, so this view assumes a dark background behind it; on a light surface the
    // text would not be visible.
    Column(
        modifier = modifier
            .fillMaxSize()
            // Apply horizontal padding from a custom modifier extension.
            .applyHorizontalPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Display a placeholder icon/image.
        Image(
            painter = painterResource(id = R.drawable.empty_screen),
            contentDescription = "", // Content description can be blank for decorative images.
            modifier = Modifier.size(150.dp)
        )
        // Add some vertical spacing.
        Spacer(modifier = Modifier.height(30.dp))
        // Display the empty state message.
        Text(
            text = message,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
