/*
 * Renders a user's storage menu as a column of up to two tappable rows, one for mail storage and
 * one for e-discovery storage. Each row appears only when its flag in
 * StorageTypesViewState.ShowData is set, and fades in or out when that flag changes. Each row is
 * drawn by UserStorageItemView, which hands taps straight to the callback the caller supplied. The
 * view keeps no state of its own, so visibility follows whatever state is passed on each
 * recomposition.
 */
package com.zoho.mail.admin.compose.storage.userstorage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.theme.greyDividerColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.orFalse

@Composable
fun UserStorageView(
    userStorageUiState: StorageTypesViewState.ShowData,
    onClickMailStorage: () -> Unit,
    onClickEStorage: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A small top gap so the first visible row does not touch whatever sits above this column.
        Spacer(modifier = Modifier.height(2.dp))

        // The flag goes through orFalse because visible needs a plain Boolean. When it is false,
        // the row and its divider leave together, so no stray divider is left behind.
        AnimatedVisibility(
            visible = userStorageUiState.canShowMailStorage.orFalse(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // AnimatedVisibility stacks its children on top of one another, so this Column is
            // needed to put the divider below the row instead of over it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UserStorageItemView(
                    label = stringResource(id = R.string.label_mail_storage),
                    onClickItem = onClickMailStorage
                )

                ZMAHorizontalDivider(
                    color = greyDividerColor,
                    thickness = 0.2.dp
                )
            }
        }


        AnimatedVisibility(
            visible = userStorageUiState.canShowEStorage.orFalse(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UserStorageItemView(
                    label = stringResource(id = R.string.label_e_discovery_storage),
                    onClickItem = onClickEStorage
                )

                ZMAHorizontalDivider(
                    color = greyDividerColor,
                    thickness = 0.3.dp
                )
            }
        }
    }
}

/**
 * Draws one menu entry: a label on the left and an arrow on the right, with the whole row acting
 * as a single tap target.
 */
@Composable
fun UserStorageItemView(
    modifier: Modifier = Modifier,
    label: String,
    onClickItem: () -> Unit
) {
    // clickable comes before padding, so the 18dp top and bottom padding is part of the tappable
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickItem)
            .padding(
                start = 1.dp,
                top = 18.dp,
                end = 2.dp,
                bottom = 18.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A single line with an ellipsis stops a long label from wrapping, and SpaceBetween keeps
        // the arrow at the far end.
        Text(
            modifier = Modifier
                .padding(bottom = 4.dp),
            text = label, style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor, fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The content description is a fixed string, so accessibility services announce the same
        // text on every row.
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowRight,
            tint = whiteColor,
            contentDescription = "Arrow Right",
        )
    }
}
