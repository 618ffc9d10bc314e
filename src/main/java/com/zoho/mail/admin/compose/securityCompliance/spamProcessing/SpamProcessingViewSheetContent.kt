/*
 * Renders a bottom sheet that lists spam-processing actions and reports which one was tapped. Only
 * the second element of the Pair, the item list, is read here. Content() draws one full-width row
 * per item, in list order. A tap passes that item to onUpdateSpamProcess and changes no selection
 * itself, so the caller must produce new data for the checkmark to move.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * Both values are fixed at construction, so showing a changed list or selection needs a new
 * instance.
 */
internal class SpamProcessingViewSheetContent(
    private val canShowBottomSheet: Pair<Boolean, List<SpamUiData>>,
    private val onUpdateSpamProcess: (SpamUiData) -> Unit
) {

    @Composable
    internal fun Content() {
        ZmaBottomSheetContent(title = stringResource(id = R.string.compliance_action)) {
            Spacer(modifier = Modifier.height(10.dp))
            // An empty list still shows the title and both spacers, but no rows.
            canShowBottomSheet.second.forEach { action ->
                val actionStringResId = action.name
                // With three items and the second selected, only that row gets accent-coloured
                // text and a checkmark. The other rows are white.
                val iconColor = if (action.isSelected) accentColor else whiteColor
                // SpaceBetween puts the label at the start and the optional checkmark at the far
                // end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onUpdateSpamProcess(action) }
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Long labels are cut to one line ending in an ellipsis rather than wrapping.
                    Text(
                        text = stringResource(id = actionStringResId),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = iconColor,
                            fontWeight = FontWeight.Medium
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The check icon is added only for selected items, so unselected rows hold the
                    // label alone.
                    if (action.isSelected) {
                        Icon(
                            imageVector = Icons.Default.Done,
                            contentDescription = "",
                            tint = accentColor
                        )
                    }
                }
            }

            // Leaves space below the last row before the sheet's bottom edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
