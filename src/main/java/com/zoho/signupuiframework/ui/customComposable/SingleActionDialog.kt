/*
 * Renders a one-button dialog through CustomDialog. From top to bottom it shows a full-width title
 * band with rounded top corners and a theme-dependent background, a description that reports taps,
 * a thin divider and a full-width text button. Dismissal and the button share onDismissRequest by
 * default, so a caller that only needs an acknowledgement passes a single callback.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.ui.theme.bottomSheetHeaderColor
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.greyLayoutColor
import com.zoho.signupuiframework.ui.theme.greyText
import com.zoho.signupuiframework.util.isDarkThemeApplied

/**
 * The button calls onOkBtnClicked, which defaults to onDismissRequest, so pressing it closes the
 * dialog unless the caller supplies another action. onDescriptionClicked receives the character
 * offset tapped in description, which lets the caller look up string annotations there; when it is
 * null, taps do nothing.
 */
@Composable
fun SingleActionDialog(
    title: String,
    description: AnnotatedString,
    okBtnText: String = stringResource(R.string.ok),
    onDescriptionClicked: ((offset: Int) -> Unit)? = null,
    onDismissRequest: () -> Unit,
    onOkBtnClicked: () -> Unit = onDismissRequest
){
    // Read from LocalContext on each recomposition: with dark theme applied the header uses
    // bottomSheetHeaderColor, otherwise plain white, while the title text keeps onBackground.
    val headerColor = if (LocalContext.current.isDarkThemeApplied()) bottomSheetHeaderColor
    else Color.White

    // CustomDialog's dismiss callback goes straight to onDismissRequest, so overriding the button
    // action leaves dismissal unchanged.
    CustomDialog(
        onDismiss = onDismissRequest,
        content = {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = headerColor,
                        shape = RoundedCornerShape(
                            topEnd = 10.dp, topStart = 10.dp, bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily
            )
            ClickableText(
                text = description,
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                style = TextStyle(
                    color = greyText,
                    fontSize = 16.sp,
                    fontFamily = defaultFontFamily,
                    lineHeight = 20.sp
                ),
                onClick = onDescriptionClicked ?: {}
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = greyLayoutColor
            )
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onOkBtnClicked,
                content = {
                    Text(
                        text = okBtnText,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 16.sp,
                        fontFamily = defaultFontFamily
                    )
                }
            )
        }
    )
}
