/*
 * Lays out a full-screen column in three parts. At the top are a fixed 29dp gap and the close
 * button. In the middle, a weighted column takes the remaining height and centres the title and
 * description vertically. The weighted column pushes the retry button to the bottom. Callers
 * supply the texts, the button shape and both callbacks; the retry label is the only built-in
 * text.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * Full-screen failure screen: close button, then title and description centred, then a retry
 * button drawn with shape. The close button calls onCancelClick, the retry button onRetryClick.
 */
@Composable
fun ProcessUnsuccessfulTemplate(
    title: String,
    description: String,
    shape: Shape,
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(height = 29.dp)
        CloseButton(onCloseButtonClicked = onCancelClick)
        // weight(1f) is available because this sits in the outer ColumnScope. Without it, the
        // retry button would follow the description directly instead of sitting at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and description share 30dp side padding and centred alignment, so long
            // text wraps into centred lines.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
            // The 16dp gap is the only space between the title and the description; the pair as a
            // whole is centred.
            Space(height = 16.dp)
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // 30dp of padding on every side separates the button from the screen edges and from the
        // text above.
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 30.dp),
            text = stringResource(id = R.string.signupUiSdk_paymentScreen_retry),
            shape = shape,
            onClick = onRetryClick
        )
    }
}
