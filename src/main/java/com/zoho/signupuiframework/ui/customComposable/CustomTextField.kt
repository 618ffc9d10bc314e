/*
 * Draws a single-line Material 3 text field whose visible outline comes from a border modifier
 * rather than from the field's own colors. The caller owns the text. The field shows whatever
 * value it is given and hands each edit to onValueChange, so the value must be updated there for
 * typing to appear. The border color is chosen from the current theme on each composition and is
 * applied after the outer padding. An optional trailing text sits at the end of the field.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.inputFieldBorderColor
import com.zoho.signupuiframework.util.isDarkThemeApplied

/**
 * The placeholder's default color is onBackground at half alpha, read from the theme only when no
 * placeHolderTextStyle argument is passed. A supplied style replaces this whole default rather
 * than being merged with it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTextFieldBordered(
    modifier: Modifier = Modifier,
    value: String,
    textStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    ),
    placeHolderText: String,
    placeHolderTextStyle: TextStyle = TextStyle(
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    ),
    trailingText: String = "",
    borderShape: Shape = RoundedCornerShape(6.dp),
    borderWidth: Dp = 0.3.dp,
    defaultBorderColor: Color = inputFieldBorderColor,
    paddingOutside: PaddingValues = PaddingValues(horizontal = 16.dp),
    enabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit
) {
    // The context is needed only for the dark theme check below, which is repeated on every
    // recomposition.
    val context = LocalContext.current
    // In dark theme the border follows the content color instead of the supplied one
    val borderColor = if (context.isDarkThemeApplied())
        MaterialTheme.colorScheme.onBackground
    else{
        // Because of this branch, a defaultBorderColor passed by the caller has no effect while
        // the dark theme is applied.
        defaultBorderColor
    }

    // Padding comes before the border, so the outline is drawn inside the spacing. With the
    // default 16.dp horizontal padding, the border sits 16.dp in from each side of the parent, and
    // fillMaxWidth then fills only the width that is left.
    val customerModifier = modifier
        .padding(paddingOutside)
        .fillMaxWidth()
        .wrapContentHeight()
        .border(borderWidth, borderColor, borderShape)


    // The outline is drawn by the modifier, so the field's own borders stay transparent
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.onBackground,
        cursorColor = MaterialTheme.colorScheme.onBackground,
        unfocusedBorderColor = Color.Transparent,
        focusedBorderColor = Color.Transparent,
        unfocusedLabelColor = MaterialTheme.colorScheme.onBackground,
        focusedLabelColor = MaterialTheme.colorScheme.onBackground
    )
    // TextField is given outlined text field colors, but only their border entries are transparent;
    // any filled container or indicator the TextField draws is left to those colors, so a visible
    // outline comes only from the border modifier.
    TextField(
        value = value,
        onValueChange = { input -> onValueChange(input) },
        modifier = customerModifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            Text(
                text = placeHolderText,
                style = placeHolderTextStyle,
            )
        },
        trailingIcon = {
            if (trailingText.isNotEmpty()) {
                // This text uses its own fixed font, size and weight, so changes to textStyle do
                // not reach it. When trailingText is empty, the slot lambda emits nothing.
                Text(
                    text = trailingText,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = defaultFontFamily,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp

                )
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors,
        singleLine = true
    )
}
