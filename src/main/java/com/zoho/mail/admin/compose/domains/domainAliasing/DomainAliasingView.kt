/*
 * Builds the Jetpack Compose screen that lists domain aliases, plus a reusable row that shows a
 * title, an optional second line and a tinted action icon. DomainAliasingView wraps everything in
 * ZMATheme and ZMAScaffold. It gets the toolbar and body from two factory calls that each return a
 * composable lambda. The screen state, the retry callback, the coroutine scope and the
 * String-keyed delete callback pass straight through to the body factory. The row reports its
 * title to a single callback, whether the user taps the row or its icon.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.greyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.ui.theme.ZMATheme

import kotlinx.coroutines.CoroutineScope

/**
 * The toolbar factory result is invoked with no arguments. The body factory result is invoked with
 * the scaffold's innerPadding, so the body can inset itself below the toolbar. Because
 * toolbarText's default comes from stringResource, it is resolved during composition.
 */
@Composable
fun DomainAliasingView(
    uiState: DomainAliasingViewState,
    toolbarText: String = stringResource(R.string.label_alias_domain),
    lifecycleOwner: CoroutineScope,
    onBackPressed: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onNavigateToAddDomainAlias: () -> Unit = {},
    onDeleteItem: (String) -> Unit = {}
) {
    ZMATheme {
        ZMAScaffold(
            toolBar = {
                DomainAliasingViewContent(toolbarText, onBackPressed, onNavigateToAddDomainAlias)()
            },
            content = { innerPadding ->
                DomainAliasingPaddedContent(
                    uiState,
                    onDeleteItem,
                    0,
                    onClickRetry,
                    lifecycleOwner
                )(innerPadding)
            }
        )
    }
}

/**
 * The icon defaults to the delete-alias drawable tinted alertRedColor, so a caller that passes
 * only a title and callback gets a delete-style row.
 */
@Composable
fun LabelWithActionButtonItemView(
    title: String,
    label: String? = null,
    icon: Painter = painterResource(R.drawable.delete_mail_alias),
    iconColor: Color = alertRedColor,
    onClickItem: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .testTag("LabelWithActionButtonItemView")
            .fillMaxWidth()
            .clickable {
                // The title, not the label, goes to the callback, so callers must identify the
                // item by its title text.
                onClickItem(title)
            }
            .padding(start = 20.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column takes 85% of the row width next to the icon. It gets 8dp of vertical padding
        // only when a label is present, which makes two-line rows taller than single-line ones.
        Column(
            modifier = Modifier
                .testTag("LabelWithActionButtonItemViewColumn")
                .fillMaxWidth()
                .weight(0.85f)
                .padding(
                    vertical = if (label != null) 8.dp else 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is forced onto one line and ends in an ellipsis when too long, so rows
            // keep a fixed height.
            Text(
                title,
                modifier = Modifier
                    .testTag("LabelWithActionButtonItemViewTitle"),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = whiteColor,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
            // When the label is null, the spacer and the grey 14sp second line are both skipped,
            // leaving only the title.
            if (label != null) {
                Spacer(Modifier.height(4.dp))
                Text(
                    label,
                    modifier = Modifier
                        .testTag("LabelWithActionButtonItemViewLabel"),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = greyColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
        // The icon button calls the same callback with the same title as a row tap, so the caller
        // cannot tell the two taps apart.
        IconButton({ onClickItem(title) }) {
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
                    .weight(0.15f)
                    .testTag("LabelWithActionButtonItemViewIcon"),
                tint = iconColor
            )

        }
    }

}
