/*
 * Shows a sign-out confirmation dialog: a title on a tinted header strip, a grey description, a
 * divider, then a row with Cancel and Sign out buttons split by a short vertical rule. The caller
 * owns both outcomes. Cancel and outside dismissal share dismissDialog, while Sign out only calls
 * onSignOutClicked and never closes the dialog itself, so the caller must also stop showing it.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.ui.theme.bottomSheetHeaderColor
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.ui.theme.greyLayoutColor
import com.zoho.signupuiframework.ui.theme.greyText
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.util.isDarkThemeApplied

@Composable
fun SignOutDialog(dismissDialog: () -> Unit, onSignOutClicked: () -> Unit) {
    val context = LocalContext.current
    // The header strip uses bottomSheetHeaderColor under a dark theme and plain white otherwise,
    // so the title's onBackground text color must read well on both.
    val headerColor = if (context.isDarkThemeApplied()) bottomSheetHeaderColor else Color.White
    // Called directly in the composable body, so the event is sent every time this function
    // composes or recomposes, not only when the dialog first appears.
    SignupUIUtil.addAppticsEvent("signoutTapped")
    CustomDialog(onDismiss = dismissDialog) {
        // Only the top corners are rounded (10dp) and the bottom ones are square, so the header
        // meets the description text below with a straight edge.
        Text(
            text = stringResource(R.string.signupUiSdk_signOut_header),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    headerColor,
                    RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
                )
                .padding(horizontal = 15.dp, vertical = 20.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily

        )
        Text(
            text = stringResource(R.string.signupUiSdk_signOut_desc),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
            color = greyText,
            fontSize = 16.sp,
            fontFamily = defaultFontFamily
        )
        Divider(
            Modifier.fillMaxWidth(),
            color = greyLayoutColor,
            thickness = 0.5.dp
        )
        Space(10.dp)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel reuses the dialog's own dismiss callback, so tapping it and dismissing from
            // outside behave the same.
            TextButton(
                onClick = dismissDialog,
                modifier = Modifier.weight(0.5f).padding(10.dp)
            ) { stringText(stringResource(R.string.signupFrameworkUi_btn_Cancel)) }
            // The 2dp divider has a fixed width, and the two 0.5f-weighted buttons share the rest
            // equally; in a 300dp row each gets 149dp before its 10dp padding.
            Divider(
                Modifier.height(20.dp).width(2.dp),
                color = greyLayoutColor
            )

            TextButton(
                onClick = onSignOutClicked,
                modifier = Modifier.weight(0.5f).padding(10.dp)
            ) { stringText(stringResource(R.string.signupUiSdk_btn_signOut)) }

        }
    }
}
