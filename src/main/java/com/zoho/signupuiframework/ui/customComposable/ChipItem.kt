/*
 * Draws a tappable, pill-shaped outlined chip for one string and passes that same string back
 * through onClick, so a single callback can serve a whole row of chips.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.ui.theme.defaultFontFamily

/**
 * RoundedCornerShape(50) means a 50 percent corner radius, so the short sides become full
 * semicircles.
 */
@Composable
fun ChipItem(
    text: String,
    borderColor: Color = MaterialTheme.colorScheme.outline,
    textStyle: TextStyle = TextStyle.Default.copy(
        fontFamily = defaultFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    ),
    shape: Shape = RoundedCornerShape(50),
    onClick: (String) -> Unit,
) {
    // Order matters: clickable comes first, so the 8dp gap outside the border is tappable too;
    // inside the border, 8dp padding plus the Text's 16dp leave 24dp to the text sideways and 8dp
    // vertically.
    Box(
        modifier = Modifier
            .clickable {
                onClick(text)
            }
            .padding(horizontal = 8.dp)
            .border(0.8.dp, borderColor, shape)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = textStyle
        )
    }
}
