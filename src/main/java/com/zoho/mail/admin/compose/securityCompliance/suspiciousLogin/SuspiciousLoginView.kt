/*
 * Builds the suspicious-login screen with Jetpack Compose from state the caller passes in. The
 * screen is a scaffold with a toolbar and divider, a lazy list and a fading loader. The list body
 * comes from SuspiciousLoginListContent, which receives the paged login records, the alert flag,
 * the toggle callback and the current context. The header pairs a title and hint with a switch
 * that reports the flag's negation, so the switch moves only once the caller feeds back the new
 * state. Each row shows an initial-letter badge beside the name, location, date, email, request
 * type and IP address, and the badge can draw a status dot.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.compose.LazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginData
import androidx.compose.animation.AnimatedVisibilityScope
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.greenColor
import com.zoho.mail.admin.ui.theme.overallBgColor
import com.zoho.mail.admin.views.utils.startsWithUpperCase

/**
 * Holds no state of its own: list data, loader visibility and the alert flag all come from
 * parameters, and back navigation and alert changes go out through the two callbacks. The loader
 * is declared after the list in the same content slot and fades in and out as canShowLoader
 * changes.
 */
@Composable
fun SuspiciousLoginView(
    suspiciousLoginList: LazyPagingItems<SuspiciousLoginData>,
    canShowLoader: Boolean,
    suspiciousLoginAlertStatus: Boolean,
    onChangeSuspiciousLoginAlert: (Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    // The toolbar slot stacks the titled toolbar above a divider, and its back action only
    // forwards to onBackPressed. The content lambda reads LocalContext there because composition
    // locals can only be read inside a composable scope, and the list-content builder needs a
    // Context.
    ZMAScaffold(toolBar = {
        Column {
            ZMAToolbar(onBackPressed = {
                onBackPressed()
            }, title = stringResource(id = R.string.compliance_suspiciousLogin))
            ZMAHorizontalDivider()
        }
    }, content = { paddingValues ->
        val context = LocalContext.current
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            content = SuspiciousLoginListContent(
                suspiciousLoginList,
                suspiciousLoginAlertStatus,
                onChangeSuspiciousLoginAlert,
                context
            )
        )

        AnimatedVisibility(
            visible = canShowLoader,
            enter = fadeIn(),
            exit = fadeOut(),
            content = loaderContent
        )

    })
}

/**
 * Shows the alert setting as a title, a wrapping hint and a toggle, on the screen's background
 * colour with 16dp start and 10dp end padding.
 */
@Composable
fun SuspiciousLoginHeader(
    isSuspiciousLoginAlertEnable: Boolean,
    onChangeSuspiciousLoginAlert: (Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = overallBgColor)
            .padding(start = 16.dp, end = 10.dp)
    ) {
        // The three references let the hint be constrained against both the title and the switch.
        val (title, hint, switch) = createRefs()

        Text(
            text = stringResource(id = R.string.label_suspicious_login_alert),
            modifier = Modifier
                .constrainAs(title) {
                    // The title is pinned to the top-left with a 5dp gap, and the hint is placed
                    // below it.
                    top.linkTo(parent.top, 5.dp)
                    absoluteLeft.linkTo(parent.absoluteLeft)
                },
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            ),
        )
        Text(
            text = stringResource(id = R.string.label_suspicious_login_alert_hint),
            modifier = Modifier
                .constrainAs(hint) {
                    // The hint sits 5dp under the title and 5dp above the parent bottom, so its
                    // height sets the layout's height.
                    bottom.linkTo(parent.bottom, 5.dp)
                    top.linkTo(title.bottom, 5.dp)
                    absoluteLeft.linkTo(title.absoluteLeft)
                    // Its right edge stops 5dp before the switch. With fillToConstraints, the
                    // hint's width is exactly that gap, so long text wraps instead of running
                    // under the switch.
                    absoluteRight.linkTo(switch.absoluteLeft, 5.dp)
                    width = Dimension.fillToConstraints
                },
            style = MaterialTheme.typography.titleSmall.copy(
                fontSize = 14.sp
            ),
        )

        // onCheckedChange ignores the value the Switch offers and sends the negation of the
        // current flag. For example, true sends false. The switch is fully controlled and shows
        // only what isSuspiciousLoginAlertEnable says after the caller updates it.
        Switch(
            checked = isSuspiciousLoginAlertEnable,
            onCheckedChange = { onChangeSuspiciousLoginAlert(!isSuspiciousLoginAlertEnable) },
            modifier = Modifier
                .testTag("suspiciousLoginAlertSwitch")
                .constrainAs(switch) {
                    // Linking both top and bottom centres the switch vertically at the end edge.
                    // scale(0.8f) shrinks only its drawing, not the space it takes in layout.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }.scale(0.8f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White, // Thumb color for the checked state
                checkedTrackColor = accentColor, // Track color for the checked state
                checkedIconColor = Color.Green, // Icon color for the checked state
                uncheckedThumbColor = Color.White, // Thumb color for the unchecked state
                uncheckedTrackColor = overallBgColor, // Track color for the unchecked state
                uncheckedBorderColor = Color.White.copy(alpha = 0.5f) // Border color for the unchecked state
            )
        )
    }
}

/**
 * Lays out one login entry: the badge, a 16dp gap, then a column of name/location/date, email, and
 * request type with IP address.
 */
@Composable
fun SuspiciousLoginItemView(data: SuspiciousUiData) {
    Row(
        modifier = Modifier
            .applyHorizontalPadding(),
    ) {

        InitialLetterView(initialLetter = data.initialLetter, bgColor = data.initialLetterBgColor)
        Spacer(modifier = Modifier.width(16.dp))

        Column {

            // SpaceBetween pushes the date to the far end, and bottom alignment keeps texts of
            // different sizes on one baseline row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(verticalAlignment = Alignment.Bottom) {
                    // The name is capped at 100dp and scrolls as a marquee when longer, so it
                    // cannot push the location and date off the row.
                    Text(
                        text = data.name.startsWithUpperCase(),
                        modifier = Modifier
                            .widthIn(max = 100.dp)
                            .basicMarquee(),
                        style = MaterialTheme.typography.titleSmall.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                        )
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = data.location,
                        modifier = Modifier.basicMarquee(),
                        style = MaterialTheme.typography.titleSmall.copy(
                            fontSize = 12.sp
                        )
                    )
                }

                // The date is held to one line and scrolls if it does not fit the remaining space.
                Text(
                    text = data.date,
                    modifier = Modifier.basicMarquee(),
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        color = Color.Gray
                    )
                )
            }

            Spacer(modifier = Modifier.height(3.dp))

            Text(
                text = data.email,
                modifier = Modifier.basicMarquee(),
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    color = Color.Gray
                )
            )

            Spacer(modifier = Modifier.height(3.dp))

            Row {
                // The request type is followed by a literal comma. A requestType of "X" renders as
                // "X," and is then followed by a 4dp gap and the IP address in the accent colour.
                Text(
                    text = "${data.requestType},",
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp
                    )
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = data.ipAddress,
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        color = accentColor
                    )
                )
            }
        }
    }
}

/**
 * Draws a rounded badge holding a short text on a background colour given as a packed ARGB Int.
 * isActive controls an optional status dot: null shows no dot, true a green one and false a red
 * one.
 */
@Composable
fun InitialLetterView(initialLetter: String, bgColor: Int, isActive : Boolean? = null) {
    // Clipping comes before the background so the fill follows the 10dp rounded corners. sizeIn
    // sets only a 40dp minimum, so longer text widens the badge.
    ConstraintLayout(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color = Color(bgColor))
            .sizeIn(minWidth = 40.dp, minHeight = 40.dp)

    ) {
        val (letter, dot) = createRefs()
        // Linking all four sides to the parent with 2dp margins centres the letter and keeps it at
        // least 2dp from each edge.
        Text(
            text = initialLetter,
            modifier = Modifier
                .constrainAs(letter) {
                    start.linkTo(parent.start, 2.dp)
                    end.linkTo(parent.end, 2.dp)
                    top.linkTo(parent.top, 2.dp)
                    bottom.linkTo(parent.bottom, 2.dp)
                    width = Dimension.wrapContent
                },
            style = MaterialTheme.typography.titleSmall.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The dot is composed only for a non-null isActive, so callers that pass nothing get a
        // plain badge.
        isActive?.let {
            val activeIndicatorColor = if (isActive) greenColor else alertRedColor
            Box(
                Modifier
                    .constrainAs(dot) {
                        // The dot is pinned 2dp from the bottom-end corner and drawn as an 8dp
                        // circle above the letter.
                        bottom.linkTo(parent.bottom, 2.dp)
                        end.linkTo(parent.end, 2.dp)
                        width = Dimension.wrapContent
                    }
                    .size(8.dp)
                    .background(activeIndicatorColor, shape = CircleShape)
            )
        }
    }
}

/**
 * Loader shown over the list while the alert setting is being changed.
 */
private val loaderContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    ZMALoader()
}
