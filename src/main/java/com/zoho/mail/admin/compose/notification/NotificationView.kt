/*
 * Shows a paged list of notifications under a toolbar and picks a loader, error, empty or list
 * view from the paging refresh state. NotificationView reads rows from LazyPagingItems and maps
 * each one through the caller's getNotificationData into NotificationUiData. NotificationItemView
 * then draws that data as a type and time header, an optional body and an optional arrow. Back,
 * retry and row clicks are passed back to the caller through callbacks. The two previews render
 * the screen and a single row from sample data.
 */
package com.zoho.mail.admin.compose.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMATextView
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.ZmaAnnotatedString
import com.zoho.mail.admin.ui.components.ZmaEmptyView
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.views.utils.NotifiationCategory
import com.zoho.mail.admin.views.utils.orZero

/**
 * Stateless screen: paging, mapping and navigation all come in as parameters, so the view only
 * decides which state to draw and which rows react to taps.
 */
@Composable
fun NotificationView(
    notification: LazyPagingItems<NotificationHelper>,
    onNotificationClick: (NotificationHelper) -> Unit,
    onBackPressed: () -> Unit,
    getNotificationData: (NotificationHelper) -> NotificationUiData,
    onRetry: () -> Unit
) {

    // Read on each recomposition; only its refresh status picks the main branch, while append
    // status is checked again inside the list.
    val loadState = notification.loadState
    // Needed only in the error branch, to ask hasInternetConnections whether the device is
    // offline.
    val context = LocalContext.current

    ZMAScaffold(
        toolBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZMAToolbar(title = stringResource(R.string.label_notifications),
                    onBackPressed = onBackPressed)
                ZMAHorizontalDivider()
            }
        }
    ) { padding ->
        when (loadState.refresh) {
            is LoadState.Loading -> {
                // The scaffold padding is applied so the loader sits below the toolbar instead of
                // under it.
                ZMALoader(modifier = Modifier.padding(padding))
            }

            is LoadState.Error -> {
                // Both conditions must hold for the offline view, for example offline with 0
                // items. Offline with 20 items already loaded still falls through to the generic
                // error view.
                if (!hasInternetConnections(context) && notification.itemCount.orZero() == 0) {
                    NoInternetConnection { onRetry.invoke() }
                } else {
                    ZMASomethingWentWrong(onClickRetry ={ onRetry.invoke() })
                }
            }

            is LoadState.NotLoading -> {
                // Reached only after refresh has finished, so zero items here means an empty
                // result rather than data that is still loading.
                if (notification.itemCount == 0) {
                    ZmaEmptyView()
                } else {
                    LazyColumn(
                        modifier = Modifier.padding(padding)
                    ) {
                        // Indexing LazyPagingItems with get tells the pager which rows are in
                        // view, so scrolling near the end triggers loading of the next page.
                        items(notification.itemCount.orZero()) { index ->
                            val notification = notification[index]
                            // Null entries, such as placeholders not yet loaded, render nothing,
                            // not even a divider.
                            notification?.let { notify ->
                                // Only these categories are clickable and show an arrow
                                val modifier =
                                    if (arrayOf(NotifiationCategory.MAIL_FORWARD_DISABLE.category,
                                            NotifiationCategory.MAIL_FORWARD_FAIL.category,
                                            NotifiationCategory.MAIL_FORWARD_ENABLE.category,
                                            NotifiationCategory.USER_BLOCK.category,
                                            NotifiationCategory.INCOMING_BLOCK.category,
                                            NotifiationCategory.OUTGOING_BLOCK.category).contains(
                                            notify.notificationType)) Modifier.clickable {
                                        // The callback receives the raw NotificationHelper, not
                                        // the mapped UI data, so the caller can navigate using the
                                        // full record.
                                        onNotificationClick(notify)
                                    } else Modifier
                                // The row is mapped here on every composition of the item;
                                // getNotificationData should stay cheap because it runs again each
                                // time the row recomposes.
                                NotificationItemView(
                                    notificationData = getNotificationData(notify),
                                    arrowIcon = modifier != Modifier,
                                    modifier = modifier.padding(horizontal = 12.dp, vertical = 10.dp)
                                )
                                ZMAHorizontalDivider()
                            }
                        }
                        // Only while the next page is loading, one extra centred spinner row is
                        // appended below the items.
                        if (notification.loadState.append is LoadState.Loading) {
                            item {
                                Row(Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one notification row; the caller supplies the outer modifier, which carries the click
 * handling and padding.
 */
@Composable
fun NotificationItemView(
    notificationData: NotificationUiData,
    arrowIcon: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pins the type to the left edge and the time to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The type label is limited to one line, so long type strings are cut off rather than
            // pushing the time to a new line.
            ZMATextView(
                text = notificationData.notificationType,
                maxLine = 1,
                textStyle = MaterialTheme.typography.titleSmall
                    .copy(
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Thin
                    )
            )

            ZMATextView(
                text = notificationData.dateTime,
                maxLine = 1,
                textStyle = MaterialTheme.typography.titleSmall.copy(
                    color = Color.Gray,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )
            )
        }
        // The body row is skipped when msgBody is null or its string form is empty. In that case
        // no arrow appears either, even for a clickable row.
        notificationData.msgBody?.let { msgContent ->
            if (msgContent.toString().isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An AnnotatedString keeps its spans through ZmaAnnotatedString; any other
                    // value is flattened with toString.
                    if (msgContent is AnnotatedString) {
                        ZmaAnnotatedString(
                            modifier = Modifier.weight(0.9f),
                            text = msgContent,
                            maxLines = 5,
                            lineHeight = 19.sp,
                            textStyle = MaterialTheme.typography.bodySmall
                                .copy(
                                    fontSize = 14.sp
                                )
                        )
                    } else {
                        ZMATextView(
                            modifier = Modifier.weight(0.9f),
                            text = msgContent.toString(),
                            maxLine = 5,
                            lineHeight = 19.sp,
                            textStyle = MaterialTheme.typography.bodySmall
                                .copy(
                                    fontSize = 14.sp
                                )
                        )
                    }
                    // The arrow lives inside the body row, so it depends on both the flag and a
                    // non-empty body.
                    if (arrowIcon) {
                        Box(
                            modifier = Modifier.weight(0.1f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = "arrow",
                                tint = Color.Gray
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Feeds the full screen with paging data collected from MldpNotification.mldpNotification and a
 * mapper that sets only dateTime.
 */
@Preview
@Composable
fun NotificationScreenLightPreview() {
    ZMATheme {
        NotificationView(notification = MldpNotification.mldpNotification.collectAsLazyPagingItems(),
            onNotificationClick = {},
            onBackPressed = {},
            getNotificationData = { NotificationUiData(dateTime = "") },
            onRetry = {})
    }
}

@Preview
@Composable
fun NotificationViewPreview() {
    ZMATheme {
        // A fixed sample record, used only to produce a message body for the single-row preview
        // below.
        val notification = MldpNotification(
            orgId = "10235123",
            notificationType = "mailforwardfail",
            notificationTime = "29-02-2024",
            usrZuid = "102303403",
            category = "mailforward",
            primaryEmailAddress = "first.user@sample.example",
            notifyId = "361257-45612181811",
            secondaryEmailAddress = "second.user@sample.example",
            loggedInUserZuid = "108374827",
            primary_domain = "sample.example",
            loggedInUserName = "Alex",
            loggedInADMinName = "Robin"
        )
        // Renders one row with the arrow on, using a body built by getMessage and
        // convertHtmlToAnnotatedString, and the same padding the list applies to each item.
        NotificationItemView(
            NotificationUiData(
                notificationType = "mailforwardfail",
                dateTime = "02-04-2024",
                msgBody = notification.getMessage().convertHtmlToAnnotatedString()
            ),
            true,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        )
    }
}
