/*
 * Draws a bottom sheet of login email address actions: a fixed-height header with a localized
 * title, then one tappable row per action, then trailing space. ActionBottomSheet walks the
 * caller's list and hands each row's icon and label to CustomActionTextWithIcon, passing the
 * tapped item back through onClickActionSelected. Delete actions are drawn in the alert color and
 * all others in white. No state is kept, so the sheet redraws entirely from the list it is given.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.bottomSheetHeaderColor
import com.zoho.mail.admin.ui.theme.secondaryTextColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * An empty list shows only the header and the final 24dp spacer. The default callback does
 * nothing, so rows stay clickable but have no effect unless a handler is passed.
 */
@Composable
fun ActionBottomSheet(
    actions: List<EmailAddressActionList>,
    onClickActionSelected: (EmailAddressActionList) -> Unit = {}
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header height is fixed at 56dp and the title is limited to one ellipsized line, so a
        // long translation is cut off instead of growing the header.
        Column(modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(bottomSheetHeaderColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.user_loginEmailAddress_actions),
                modifier = Modifier.applyHorizontalPadding(),
                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = secondaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // The index is used only to find the last row. For example, with three actions, index 2
        // equals size - 1, so rows 0 and 1 get a divider and row 2 gets the spacer.
        actions.forEachIndexed { index, action ->

            Column(modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickActionSelected.invoke(action) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                CustomActionTextWithIcon(action = action)

                // The last entry gets bottom spacing instead of a divider
                if (index == actions.size - 1){
                    Spacer(modifier = Modifier.height(16.dp))
                }else{
                    ZMAHorizontalDivider(thickness = 1.5.dp)
                }
            }

        }

        Spacer(modifier = Modifier.height(24.dp))

    }

}

/**
 * Draws one action row with an optional icon and a label. The color is chosen from the action
 * type, not from the label.
 */
@Composable
fun CustomActionTextWithIcon(action: EmailAddressActionList){

    // Any action whose actionType equals DELETE's type value turns red, whatever its label says.
    val textColor = if (action.actionType == EmailAddressActionType.DELETE.type){
        alertRedColor
    }else{
        whiteColor
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            Spacer(modifier = Modifier.width(8.dp))

            // A drawable resource id takes priority over an image vector. If both are null, the
            // row shows only spacers and the label.
            if (action.actionIconId != null){
                Icon(modifier = Modifier.padding(start = 4.dp),
                    painter = painterResource(id = action.actionIconId), contentDescription = "action icon",
                    tint = textColor)
            }else if(action.actionImageVector != null){
                // Vector icons use the accent tint and a fixed 24dp size instead of textColor, so
                // they stay accent-colored even on delete rows.
                Icon(modifier = Modifier.size(24.dp),
                    imageVector = action.actionImageVector, contentDescription = "action icon",
                    tint = accentColor)
            }

            Spacer(modifier = Modifier.width(8.dp))
            Text(text = action.actionLabel,
                modifier = Modifier.padding(horizontal = 16.dp),
                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = textColor,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
