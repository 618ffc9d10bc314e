/*
 * Shows a full-screen error state: a centred message, a gap, then a rounded "retry" button, all
 * stacked in one column. The composable keeps no state of its own. The caller supplies the message
 * and decides what retrying means through onClickRetry, which only runs when the button is tapped.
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

@Composable
fun ZMASomethingWentWrong(
    modifier: Modifier = Modifier,
    errorMsg: String? = null,
    onClickRetry: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .applyHorizontalPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // isNullOrEmpty covers both null and "", so either one shows the default "something went
        // wrong" string resource. Any non-empty errorMsg, even a single space, is shown as given.
        Text(
            text = if (!errorMsg.isNullOrEmpty()) errorMsg else stringResource(id = R.string.label_something_went_wrong),
            color = Color.White,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(30.dp))

        // Modifier order matters here: clip comes before background so the grey fill gets rounded
        // corners, and clickable comes before padding so the 20dp side padding is also tappable.
        // The height is fixed at 50dp, with the label centred inside.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(storageCardBgGreyColor)
                .clickable {
                    // Runs the caller's callback on every tap, and the screen does nothing else on
                    // its own.
                    onClickRetry.invoke()
                }
                .padding(horizontal = 20.dp)
                .height(50.dp),
            contentAlignment = Alignment.Center){
            // The label is limited to one line and ends with an ellipsis, so a long translation
            // cannot make the 50dp button taller.
            Text(
                text = stringResource(id = R.string.label_retry),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = accentColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
