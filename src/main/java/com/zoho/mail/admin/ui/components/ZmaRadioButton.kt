package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * A custom composable radio button with an associated label.
 *
 * This composable arranges a `RadioButton` and a `Text` label horizontally.
 * It also applies custom styling to the radio button and the label,
 * such as specific colors and font size.
 *
 * @param modifier The modifier to be applied to the `Row`.
 * @param label The text to be displayed alongside the radio button.
 * @param isSelected A boolean indicating whether the radio button is currently selected.
 * @param onClickItem A lambda function to be called when the radio button is clicked.
 */
@Composable
fun ZmaRadioButton(
    modifier: Modifier = Modifier,
    label: String,
    isSelected: Boolean,
    onClickItem: () -> Unit
) {
    // The click handler sits on the RadioButton alone, so tapping the label text does nothing;
    // only the circle toggles selection. Selection state is owned by the caller through
    // isSelected; this composable keeps none of its own.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onClickItem,
            colors = RadioButtonDefaults.colors(
                selectedColor = accentColor,
                unselectedColor = Color.Gray
            )
        )
        // Colour and a 14 sp size override the titleMedium theme style, so the label keeps the
        // white colour and smaller size regardless of theme, and assumes a dark surface.
        Text(
            label,
            style = MaterialTheme.typography.titleMedium.copy(whiteColor, fontSize = 14.sp)
        )
    }
}
