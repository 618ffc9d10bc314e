/*
 * Renders a screen for picking one domain from a list and adding it, driven entirely by the
 * AddDomainAliasingViewState the caller passes in. AddDomainAliasingView switches on that state:
 * ShowData draws a list of AddDomainAliasingItemView rows with an add button, and the other states
 * show an empty view, a loader or a retry screen. No selection is held here. A row tap only
 * reports the domain name through onClickSelectedItem, and the highlight moves only when the
 * caller supplies a new state whose selectedItem names that row.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.ZmaEmptyView
import com.zoho.mail.admin.ui.theme.accentColor

/**
 * Stateless screen whose callbacks default to no-ops, so it can be composed without handlers. Each
 * recomposition redraws from uiState alone.
 */
@Composable
fun AddDomainAliasingView(
    uiState: AddDomainAliasingViewState,
    onBackPressed: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onClickAdd: (String, Boolean) -> Unit = { _, _ -> },
    onClickSelectedItem: (String) -> Unit = {}
) {
    ZMAScaffold(
        toolBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZMAToolbar(
                    title = stringResource(id = R.string.label_add_alias_domain),
                    onBackPressed = { onBackPressed() }
                )
                ZMAHorizontalDivider()
            }
        },
        bottomBar = {
            val data = uiState as? AddDomainAliasingViewState.ShowData

            data?.let {
                // The add button exists only in the ShowData state. On click it sends the selected
                // name and that domain's verified flag, found by matching domainName. If
                // selectedItem names no listed domain, the flag falls back to false.
                ZMABottomBarButton(
                    text = stringResource(R.string.label_add).uppercase(),
                    onClick = {
                        onClickAdd(it.selectedItem, it.domainAliasingUiData.firstOrNull { d -> d.domainName == it.selectedItem }?.hasVerified ?: false)
                    }
                )
            }
        }
    ) { paddingValues ->
        when (uiState) {
            is AddDomainAliasingViewState.ShowData -> {

                // Each row is keyed by domainName. Compose requires unique keys in a lazy list, so
                // two entries with the same domain name would throw rather than render.
                LazyColumn(modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(bottom = 12.dp),
                    content = {
                        items(
                            items = uiState.domainAliasingUiData, key = { it.domainName }) {
                            // A row counts as selected by plain name equality with
                            // uiState.selectedItem. For example, with selectedItem "b.com", only
                            // the "b.com" row shows the filled check circle.
                            AddDomainAliasingItemView(
                                it,
                                onClick = { item -> onClickSelectedItem(item.domainName) },
                                isSelected = uiState.selectedItem == it.domainName
                            )

                        }

                    }
                )

                // The loader box is composed after the list in the same content area, so it draws
                // on top of the list while canShowLoader is true. The list stays in the
                // composition underneath.
                if (uiState.canShowLoader) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ZMALoader()
                    }
                }
            }

            is AddDomainAliasingViewState.NoData -> {
                // Shown when the state reports no domains, in place of the list and without the
                // bottom button.
                ZmaEmptyView()
            }

            is AddDomainAliasingViewState.InitialLoading -> {
                // First load shows only a centred loader; the bottom bar is absent because the
                // state is not ShowData.
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ZMALoader()
                }
            }

            is AddDomainAliasingViewState.NoInternet -> {
                // Both this screen and the one below route their retry to the same onClickRetry
                // callback.
                NoInternetConnection({ onClickRetry() })
            }

            is AddDomainAliasingViewState.SomethingWentWrong -> {
                ZMASomethingWentWrong(onClickRetry = { onClickRetry() })
            }

            else -> {}
        }
    }
}

/**
 * Draws one domain row: the name, an unverified alert when needed, and a circular selection mark.
 * Taps hand the whole item back to the caller.
 */
@Composable
fun AddDomainAliasingItemView(
    domainAliasingUiData: DomainAliasingUiData,
    isSelected: Boolean,
    onClick: (DomainAliasingUiData) -> Unit
) {
    // clickable is applied before padding, so the padded area around the text also responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(domainAliasingUiData)
            }
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the name all leftover width, so a long name is cut to one ellipsized
        // line instead of pushing the trailing icons out of the row.
        Text(
            text = domainAliasingUiData.domainName,
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp),
            color = Color.White,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The alert icon and its 20 dp gap are added only for unverified domains. Verified
            // rows therefore show just the selection circle at the end.
            if (!domainAliasingUiData.hasVerified) {
                Icon(
                    painter = painterResource(R.drawable.ic_unverified_alert),
                    contentDescription = "UnVerified",
                    modifier = Modifier.size(22.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(20.dp))
            }
            // A 24 dp circle with a gray outline and transparent fill when unselected. When
            // selected, both border and fill become accentColor and a white check is drawn inside.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .border(
                        width = 1.dp,
                        color = if (isSelected) accentColor else Color.Gray,
                        shape = CircleShape
                    )
                    .background(
                        color = if (isSelected) accentColor else Color.Transparent,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (isSelected) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = "Selected",
                        tint = Color.White,
                        modifier = Modifier.padding(2.dp)
                    )
                }
            }
        }
    }
}
